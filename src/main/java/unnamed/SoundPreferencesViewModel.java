/*
 * Screen model for sound preferences that checks and stores a scene key, an interactor and a
 * listener. Each createScene call builds a new SoundPreferencesPresenter from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPreferencesViewModel extends BaseScreen {
    public final PresenterKey trackingSceneKey;
    public final Toggleable soundPreferencesInteractor;
    public final SoundPreferencesListener listener;

    /**
     * Extends the presenter's listener type, so the same object can be handed straight to the
     * presenter.
     */
    public interface SoundPreferencesListener extends SoundPreferencesPresenter.SoundPreferencesListener {
    }

    public SoundPreferencesViewModel(PresenterKey trackingPreferencesSceneKey,
                                     Toggleable soundPreferencesInteractor,
                                     SoundPreferencesListener listener) {
        // Null arguments throw before any field is set.
        Intrinsics.checkNotNullParameter(trackingPreferencesSceneKey, "trackingPreferencesSceneKey");
        Intrinsics.checkNotNullParameter(soundPreferencesInteractor, "soundPreferencesInteractor");
        Intrinsics.checkNotNullParameter(listener, "listener");
        trackingSceneKey = trackingPreferencesSceneKey;
        this.soundPreferencesInteractor = soundPreferencesInteractor;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener parent) {
        return new SoundPreferencesPresenter(trackingSceneKey, soundPreferencesInteractor, listener);
    }
}
