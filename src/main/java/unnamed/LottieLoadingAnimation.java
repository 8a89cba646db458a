/*
 * Singleton AnimatedViewContainer that plays a one-shot loading-to-error Lottie animation. When
 * the animation ends, it replaces the children of the content container with a freshly inflated
 * loading_initial layout under an AutoTransition. The callback gets onAnimationStart right after
 * the swap is started, and onAnimationEnd when the transition finishes. Both calls receive a new
 * ViewGroupHost wrapping parent.
 */
package unnamed;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class LottieLoadingAnimation implements AnimatedViewContainer {
    public static final LottieLoadingAnimation INSTANCE = new LottieLoadingAnimation();

    @Override
    public void show(ViewGroup parent, AnimatedViewContainer.AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewGroup view = (ViewGroup) parent.findViewById(R.id.contentContainer);
        // Inflated without attaching, then added to the container only once the Lottie animation
        // has ended.
        final ViewGroup newFinishedView =
                (ViewGroup) ViewInflaterKt.inflate(parent,
                        R.layout.loading_initial,
                        false);
        // Read before any change, so the container's layout height can be fixed to its previous
        // pixel height after its children are removed.
        int oldHeight = view.getHeight();
        LottieAnimationView loadingToErrorView = (LottieAnimationView) parent.findViewById(R.id.loadingAnimation);
        // A repeat count of zero plays the animation once, so onAnimationEnd fires and starts the
        // swap.
        loadingToErrorView.setRepeatCount(0);
        loadingToErrorView.setAnimation("loading_to_error.json");
        loadingToErrorView.playAnimation();
        loadingToErrorView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself so that a later replay of this view does not run the
                // swap again.
                loadingToErrorView.removeAnimatorListener(this);
                Transition transition = new AutoTransition();
                transition.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        callback.onAnimationEnd(new ViewGroupHost(parent));
                    }
                });
                // Must come before the view changes so the transition captures the old state and
                // animates to the new one.
                TransitionManager.beginDelayedTransition(view, transition);
                view.removeAllViews();
                view.getLayoutParams().height = oldHeight;
                view.addView(newFinishedView);
                callback.onAnimationStart(new ViewGroupHost(parent));
            }
        });
    }
}
