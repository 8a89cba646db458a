/*
 * Shows an error scene inside the parent. It binds the scene views, makes the toolbar, both error
 * texts and the back button visible, and plays the loading_to_error.json animation. The callback
 * receives an ExecutionFailedController for the parent at onAnimationStart, before any view
 * changes. It receives the same controller at onAnimationEnd once the animation finishes. INSTANCE
 * holds no state, so one object serves every call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingToErrorPresenter implements AnimatedViewContainer {
    public static final LoadingToErrorPresenter INSTANCE = new LoadingToErrorPresenter();

    @Override
    public void show(final ViewGroup parent, final AnimatedViewContainer.AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");


        // The parent has to contain the view with id requestSceneViewRoot, because the binding is
        // built from that view.
        ErrorSceneBinding binding = ErrorSceneBinding.bind(parent.findViewById(R.id.requestSceneViewRoot));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(parent.findViewById…uteRequestSceneViewRoot))");
        final ExecutionFailedController controller = new ExecutionFailedController(parent);
        callback.onAnimationStart(controller);
        ViewExtensions.a(parent);

        View toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        toolbar.setVisibility(View.VISIBLE);
        View errorHeaderTV = binding.errorHeaderTV;
        Intrinsics.checkNotNullExpressionValue(errorHeaderTV, "errorHeaderTV");
        errorHeaderTV.setVisibility(View.VISIBLE);
        View errorMessageTV = binding.errorMessageTV;
        Intrinsics.checkNotNullExpressionValue(errorMessageTV, "errorMessageTV");
        errorMessageTV.setVisibility(View.VISIBLE);
        View backButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        backButton.setVisibility(View.VISIBLE);

        // A repeat count of 0 means the animation is not repeated, so it ends after one play.
        binding.animationView.setRepeatCount(0);
        binding.animationView.setAnimation("loading_to_error.json");
        binding.animationView.playAnimation();


        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                // The listener removes itself before calling back, so a later replay of this
                // view's animation does not call this callback again.
                binding.animationView.removeAnimatorListener(this);
                callback.onAnimationEnd(controller);
            }
        });

    }
}
