/*
 * View model that builds a DemoModeScene around its interactor and relays the scene's completion
 * to its own DemoModeListener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DemoModeViewModel extends ViewModelBase {

    public final SuspendableController enableDemoModeInteractor;

    public final DemoModeListener listener;

    public DemoModeViewModel(SuspendableController enableDemoModeInteractor, DemoModeListener listener) {
        // The base constructor gets null; both arguments are then checked and fail at once when
        // null.
        super(null);
        Intrinsics.checkNotNullParameter(enableDemoModeInteractor, "enableDemoModeInteractor");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.enableDemoModeInteractor = enableDemoModeInteractor;
        this.listener = listener;
    }

    public static final DemoModeListener getListenerOf(DemoModeViewModel $this$access$getListenerOf) {
        return $this$access$getListenerOf.listener;
    }

    @Override // unnamed.ViewModelBase
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener delegate) {
        return new DemoModeScene(this.enableDemoModeInteractor, new DemoModeScene.Listener() {
            @Override
            public void onComplete() {
                getListenerOf(DemoModeViewModel.this).onComplete();
            }
        });
    }

    public interface DemoModeListener {
        void onComplete();
    }
}
