/*
 * Builds a PreferencesViewModel for each listener, pairing a key from
 * TrackingPreferencesScene.KeyFactory with a TrackingPreferencesRepository that wraps the injected
 * factory's repository. Each create calls createKey again and builds a new wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesViewModelFactory implements TrackingPreferencesNavigatorFactory {
    public final PreferencesFactory preferencesFactory;

    public PreferencesViewModelFactory(PreferencesFactory preferencesFactory) {
        Intrinsics.checkNotNullParameter(preferencesFactory, "preferencesFactory");
        this.preferencesFactory = preferencesFactory;
    }

    @Override
    public PreferencesViewModel create(PreferencesViewModel.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return new PreferencesViewModel(TrackingPreferencesScene.KeyFactory.createKey(), new TrackingPreferencesRepository(this.preferencesFactory.getRepository()), listener);
    }
}
