/*
 * Finishes the swap from loading to error once the Lottie animation ends. It detaches itself,
 * starts an auto transition on the container, replaces the container's children with the error
 * view, and pins the container to the height captured before the animation. The callback's start
 * hook fires at once; ErrorTransitionListener fires its end hook when the transition completes.
 */
package unnamed;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class ErrorAnimationListener extends AnimatorListenerAdapter {
    public final LottieAnimationView animationView;
    public final ViewGroup container;
    public final ViewGroup errorView;
    /**
     * Container height measured before the error view was inflated.
     */
    public final int height;
    public final AnimatedViewContainer.AnimationCallback callback;
    public final ViewGroup parent;

    public ErrorAnimationListener(LottieAnimationView animationView, ViewGroup container, ViewGroup errorView, int height, AnimatedViewContainer.AnimationCallback callback, ViewGroup parent) {
        this.animationView = animationView;
        this.container = container;
        this.errorView = errorView;
        this.height = height;
        this.callback = callback;
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing itself first keeps a later replay from running this swap again.
        animationView.removeAnimatorListener(this);
        Transition transition = new AutoTransition();
        transition.addListener(new ErrorTransitionListener(callback, parent));
        // Must come before the view changes so the transition captures the old layout and animates
        // to the new one.
        TransitionManager.beginDelayedTransition(container, transition);
        container.removeAllViews();
        container.addView(errorView);
        container.getLayoutParams().height = height;
        callback.onAnimationStart(new ViewGroupHost(parent));
    }
}
