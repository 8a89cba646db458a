/*
 * Turns a loading panel into an error panel in two animated stages. show finds the panel and the
 * Lottie view inside the parent, then plays a one-shot loading-to-error animation. When that
 * animation ends, the panel's children are replaced with an inflated error layout under an
 * automatic transition. The callback gets onAnimationStart once the swap is queued and
 * onAnimationEnd once the transition finishes, each with a new ErrorScreenView over the same
 * parent.
 */
package unnamed;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorAnimationPresenter implements AnimatedViewContainer {
    public static final ErrorAnimationPresenter INSTANCE = new ErrorAnimationPresenter();

    @Override
    public void show(final ViewGroup viewGroup, final AnimatedViewContainer.AnimationCallback animationCallback) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(animationCallback, "callback");
        final ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.panel);
        // The height is read before any content changes so the swapped-in layout can be pinned to
        // the same height afterwards.
        final int height = viewGroup2.getHeight();
        Intrinsics.checkNotNullExpressionValue(viewGroup2, "panel");
        // Inflated without attaching, so it can be added only after the delayed transition has
        // started.
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewInflaterKt.inflate(viewGroup2, R.layout.loading_error_panel, false);
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) viewGroup.findViewById(R.id.animation);
        // A repeat count of zero plays the animation once, which lets onAnimationEnd fire and
        // start the swap.
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setAnimation("loading_to_error.json");
        lottieAnimationView.playAnimation();
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener removes itself so a later replay of the same view does not run the
                // swap again.
                lottieAnimationView.removeAnimatorListener(this);
                Transition lgVar = new AutoTransition();
                lgVar.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        animationCallback.onAnimationEnd(new ErrorScreenView(viewGroup));
                    }
                });
                // Must be called before the panel's children change, or the removal and addition
                // are applied without animation.
                TransitionManager.beginDelayedTransition(viewGroup2, lgVar);
                // Swap the loading panel content for the error layout, keeping the panel height
                viewGroup2.removeAllViews();
                viewGroup2.getLayoutParams().height = height;
                viewGroup2.addView(constraintLayout);
                animationCallback.onAnimationStart(new ErrorScreenView(viewGroup));
            }
        });
    }
}
