/*
 * Plays a loading-to-checkmark Lottie animation inside parent, then swaps the panel's content for
 * an inflated checkmark layout. Control runs through a chain of listeners: the animation's end
 * fades the animation view out, the fade's end starts a delayed transition and replaces the
 * panel's children, and the transition's end completes the sequence. The AnimationCallback
 * receives onAnimationStart when the swap begins and onAnimationEnd when the transition finishes,
 * each with a ViewGroupHost wrapping parent. INSTANCE holds no fields, and each show call builds
 * its own listeners.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCheckmarkTransition implements AnimatedViewContainer {
    public static final LoadingCheckmarkTransition INSTANCE = new LoadingCheckmarkTransition();

    @Override
    public void show(ViewGroup parent, AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // parent must contain views with the ids panel and animationView; a missing panel fails
        // the not-null check.
        ViewGroup panel = (ViewGroup) parent.findViewById(R.id.panel);
        Intrinsics.checkNotNullExpressionValue(panel, "panel");
        // Inflated without attaching, so it can be added to panel only after the fade.
        ViewGroup checkmark = (ViewGroup) ViewInflaterKt.inflate(panel, LayoutIds.checkmark, false);
        LottieAnimationView animationView = (LottieAnimationView) parent.findViewById(R.id.animationView);
        // A repeat count of 0 plays the animation once, so its end event arrives and the chain
        // continues.
        animationView.setRepeatCount(0);
        animationView.setAnimation("loading_to_checkmark.json");
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimationEndListener(animationView, panel, checkmark, callback, parent));
    }

    // Fades the loading animation out once it has played.
    public static final class AnimationEndListener extends AnimatorListenerAdapter {
        public final LottieAnimationView animationView;
        public final ViewGroup panel;
        public final ViewGroup checkmark;
        public final AnimationCallback callback;
        public final ViewGroup parent;

        public AnimationEndListener(LottieAnimationView animationView, ViewGroup panel, ViewGroup checkmark,
                AnimationCallback callback, ViewGroup parent) {
            super();
            this.animationView = animationView;
            this.panel = panel;
            this.checkmark = checkmark;
            this.callback = callback;
            this.parent = parent;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Removing itself first stops a later replay on the same view from starting the fade
            // again.
            this.animationView.removeAnimatorListener(this);
            // Fades the view to fully transparent; the end of this fade drives the content swap.
            this.animationView.animate().alpha(0f).setListener(new TransitionStartListener(this.panel, this.checkmark, this.callback, this.parent));
        }
    }

    public static final class TransitionEndCallback extends TransitionListenerAdapter {
        public final AnimationCallback callback;
        public final ViewGroup parent;

        public TransitionEndCallback(AnimationCallback callback, ViewGroup parent) {
            super();
            this.callback = callback;
            this.parent = parent;
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            Intrinsics.checkNotNullParameter(transition, "transition");
            // Wraps the same parent the start callback received.
            this.callback.onAnimationEnd(new ViewGroupHost(this.parent));
        }
    }

    // Swaps the panel content for the checkmark layout with a transition.
    public static final class TransitionStartListener extends AnimatorListenerAdapter {
        public final ViewGroup panel;
        public final ViewGroup checkmark;
        public final AnimationCallback callback;
        public final ViewGroup parent;

        public TransitionStartListener(ViewGroup panel, ViewGroup checkmark, AnimationCallback callback, ViewGroup parent) {
            super();
            this.panel = panel;
            this.checkmark = checkmark;
            this.callback = callback;
            this.parent = parent;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            Transition transition = new TransitionSet();
            transition.addListener(new TransitionEndCallback(this.callback, this.parent));
            // Must come before the child changes so the transition captures the panel's starting
            // state.
            TransitionManager.beginDelayedTransition(this.panel, transition);
            this.panel.removeAllViews();
            this.panel.addView(this.checkmark);
            // The panel takes the checkmark's declared layout height, which may be a fixed size or
            // a layout constant.
            this.panel.getLayoutParams().height = this.checkmark.getLayoutParams().height;
            // Reported as soon as the swap starts, while onAnimationEnd waits for the transition
            // to finish.
            this.callback.onAnimationStart(new ViewGroupHost(this.parent));
        }
    }

}
