package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsPresenter extends BaseScreen {
    public final FeatureFlagsEditor featureFlagsEditor;
    public final Listener listener;

    public interface Listener {
        void onAction();
    }

    /**
     * The base class is constructed with null, and both arguments are checked and throw on null.
     */
    public FeatureFlagsPresenter(FeatureFlagsEditor featureFlagsEditor, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(featureFlagsEditor, "featureFlagsEditor");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.featureFlagsEditor = featureFlagsEditor;
        this.listener = listener;
    }

    /**
     * Static accessor that returns the same listener instance the constructor stored.
     */
    public static final Listener getListener(FeatureFlagsPresenter presenter) {
        return presenter.listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener optionSelectListener) {
        // Every renderer gets a new bridge. All bridges forward flagClicked as onAction to this presenter's
        // listener.
        return new FeatureFlagsScene(this.featureFlagsEditor, new ListenerBridge());
    }

    /**
     * As an inner class, each bridge holds its presenter and reads the presenter's listener at
     * click time.
     */
    public final class ListenerBridge implements FeatureFlagsScene.FeatureFlagsListener {
        public ListenerBridge() {
            Intrinsics.checkNotNullParameter(FeatureFlagsPresenter.this, "this$0");
        }

        @Override
        public void flagClicked() {
            FeatureFlagsPresenter.this.listener.onAction();
        }
    }
}
