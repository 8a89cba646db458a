/*
 * Finishes a checkmark animation. When the Lottie animation ends, it detaches itself, writes a
 * saved height back to a view group, and passes the parent, wrapped in a ViewGroupHost, to the
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class CheckmarkAnimationListener extends AnimatorListenerAdapter {

    public final LottieAnimationView view;

    public final ViewGroup group;

    public final int height;

    public final AnimatedViewContainer.AnimationCallback callback;

    public final ViewGroup parent;

    public CheckmarkAnimationListener(LottieAnimationView view, ViewGroup group, int height, AnimatedViewContainer.AnimationCallback callback, ViewGroup parent) {
        this.view = view;
        this.group = group;
        this.height = height;
        this.callback = callback;
        this.parent = parent;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing itself first keeps a later replay on the same view from calling this listener
        // again.
        view.removeAnimatorListener(this);
        // Writes back the height that was captured before playback started.
        group.getLayoutParams().height = height;
        callback.onAnimationEnd(new ViewGroupHost(this.parent));
    }
}
