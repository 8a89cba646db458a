package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadingAnimation implements AnimatedViewContainer {
    public static final LottieLoadingAnimation INSTANCE = new LottieLoadingAnimation();

    @Override
    public void play(ViewGroup parent, AnimatedViewContainer.AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewGroup view = (ViewGroup) parent.findViewById(LoadingIds.contentContainer);
        final ViewGroup newFinishedView =
                (ViewGroup) ViewInflaterKt.inflate(parent,
                        LoadingLayouts.initial,
                        false,
                        2,
                        null);
        int oldHeight = view.getHeight();
        LottieAnimationView loadingToErrorView = (LottieAnimationView) parent.findViewById(LoadingIds.loadingAnimation);
        loadingToErrorView.setRepeatCount(0);
        loadingToErrorView.setAnimation("loading_to_error.json");
        loadingToErrorView.t();
        loadingToErrorView.g(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loadingToErrorView.u(this);
                Transition transition = new SceneTransition();
                transition.addListener(new ListenerAdapter() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        callback.onTransitionFinished(new ViewContainerState(parent));
                    }
                });
                TransitionHelper.begin(view, transition);
                view.removeAllViews();
                view.getLayoutParams().height = oldHeight;
                view.addView(newFinishedView);
                callback.onAnimationFinished(new ViewContainerState(parent));
            }
        });
    }
}
