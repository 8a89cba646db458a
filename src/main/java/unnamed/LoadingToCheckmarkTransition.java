/*
 * Chains a loading animation into a checkmark. show stops the loading Lottie view from looping and
 * waits for its current run to end. Then playLoadingToCheckmark plays the transition asset once.
 * When that ends, the checkmark holder is added to the container through ViewAdder, with the
 * caller's callback. Each listener removes itself on the end event so it fires once. The static
 * helpers route calls through the shared INSTANCE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingToCheckmarkTransition implements AnimatedViewContainer {

    @Override
    public void show(
            ViewGroup parent,
            AnimationCallback callback
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");

        LottieAnimationView view =
                parent.findViewById(R.id.loadingView);

        // Repeat count 0 lets the running loop finish, so onAnimationEnd fires; an endless loop
        // would never reach it.
        view.setRepeatCount(0);

        final LottieAnimationView loadingAV = view;

        loadingAV.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator anim) {
                        // Removed first so the transition played next on this same view doesn't
                        // trigger this listener again.
                        loadingAV.removeAnimatorListener(this);

                        playCheckmark(
                                LoadingToCheckmarkTransition.INSTANCE,
                                loadingAV,
                                parent,
                                callback
                        );
                    }
                }
        );
    }

    public final void showCheckmarkHolder(final ViewGroup viewContainer, AnimationCallback callback) {
        (new ViewAdder(CheckmarkHolderFactory.INSTANCE)).show(viewContainer, callback);
    }

    public final void playLoadingToCheckmark(final LottieAnimationView loadingLottieAV, final ViewGroup viewContainer, AnimationCallback callback) {
        // Loaded by asset name and played once; the listener added next fires when this run ends.
        loadingLottieAV.setAnimation("loading_to_checkmark.json");
        loadingLottieAV.setRepeatCount(0);
        loadingLottieAV.playAnimation();
        loadingLottieAV.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        loadingLottieAV.removeAnimatorListener(this);
                        proceedAfterAnimation(LoadingToCheckmarkTransition.INSTANCE, viewContainer, callback);
                    }
                }
        );
    }    public static final LoadingToCheckmarkTransition INSTANCE = new LoadingToCheckmarkTransition();

    /**
     * Static bridges called from the anonymous listeners, always with INSTANCE as the receiver.
     */
    public static final void proceedAfterAnimation(LoadingToCheckmarkTransition $this, ViewGroup viewContainer, AnimationCallback callback) {
        $this.showCheckmarkHolder(viewContainer, callback);
    }

    public static final void playCheckmark(LoadingToCheckmarkTransition $this, LottieAnimationView loadingLottieAV, ViewGroup viewContainer, AnimationCallback callback) {
        $this.playLoadingToCheckmark(loadingLottieAV, viewContainer, callback);
    }
}
