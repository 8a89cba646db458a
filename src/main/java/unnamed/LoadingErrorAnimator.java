package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stateless shared instance that replaces the loading animation with the error layout once a
 * single Lottie run has finished.
 */
public final class LoadingErrorAnimator implements LoadingTransition {
    public static final LoadingErrorAnimator INSTANCE = new LoadingErrorAnimator();

    @Override
    public void transition(ViewGroup parent, LoadingTransition.TransitionCallback callback) {
        Intrinsics.g(parent, "parent");
        Intrinsics.g(callback, "callback");
        ViewGroup container = parent.findViewById(LoadingIds.container);
        // The height is read before any swap so that the container keeps its current size after
        // the error view replaces its children.
        int height = container.getHeight();
        ViewGroup errorView = (ViewGroup) ViewGroups.inflate$default(parent, LoadingLayouts.error, false, 2, null);
        LottieAnimationView animationView = parent.findViewById(LoadingIds.animation);
        // A repeat count of zero plays the animation once, so the end listener fires.
        animationView.setRepeatCount(0);
        animationView.setAnimation("loading_to_error.json");
        animationView.t();
        animationView.g(new ErrorAnimationListener(animationView, container, errorView, height, callback, parent));
    }
}
