/*
 * Plays the loading-to-error Lottie animation once. Through ErrorAnimationListener, it swaps the
 * container's content for the inflated connection-failed layout when the animation ends. The
 * container height is read before anything changes so that the swap can pin it.
 */
package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingErrorAnimator implements AnimatedViewContainer {
    public static final LoadingErrorAnimator INSTANCE = new LoadingErrorAnimator();

    @Override
    public void show(ViewGroup parent, AnimatedViewContainer.AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewGroup container = parent.findViewById(R.id.container);
        int height = container.getHeight();
        ViewGroup errorView = (ViewGroup) ViewInflaterKt.inflateView(parent, R.layout.connection_failed, false);
        LottieAnimationView animationView = parent.findViewById(R.id.i);
        // A repeat count of 0 plays the animation once, so the end event that drives the swap does
        // fire.
        animationView.setRepeatCount(0);
        animationView.setAnimation("loading_to_error.json");
        animationView.playAnimation();
        animationView.addAnimatorListener(new ErrorAnimationListener(animationView, container, errorView, height, callback, parent));
    }
}
