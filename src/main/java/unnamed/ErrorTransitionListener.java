package unnamed;

import android.view.ViewGroup;

/**
 * Reports the end of the view transition to the callback, wrapping the view group it was given as
 * the scene.
 */
public final class ErrorTransitionListener extends ListenerAdapter {
    public final LoadingTransition.TransitionCallback callback;
    public final ViewGroup container;

    public ErrorTransitionListener(LoadingTransition.TransitionCallback callback, ViewGroup container) {
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onTransitionEnd(ViewTransition transition) {
        Intrinsics.g(transition, "transition");
        callback.onTransitionEnd(new SceneContainer(container));
    }
}
