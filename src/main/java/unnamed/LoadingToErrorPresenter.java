package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds no state, so the single shared INSTANCE serves every parent.
 */
public final class LoadingToErrorPresenter implements AnimatedViewContainer {
    public static final LoadingToErrorPresenter INSTANCE = new LoadingToErrorPresenter();

    @Override
    public void show(final ViewGroup parent, final AnimatedViewContainer.AnimationCallback callback) {
        yz2.g(parent, "parent");
        yz2.g(callback, "callback");


        ErrorSceneBinding binding = ErrorSceneBinding.bind(parent.findViewById(ErrorSceneIds.requestSceneViewRoot));
        yz2.f(binding, "bind(parent.findViewById…uteRequestSceneViewRoot))");
        final ExecutionFailedController controller = new ExecutionFailedController(parent);
        // onStart gets the controller before any view is shown or the animation is set up.
        // onFinish gets the same controller later.
        callback.onStart(controller);
        ViewExtensions.a(parent);

        View toolbar = binding.toolbar;
        yz2.f(toolbar, "toolbar");
        toolbar.setVisibility(View.VISIBLE);
        View errorHeaderTV = binding.errorHeaderTV;
        yz2.f(errorHeaderTV, "errorHeaderTV");
        errorHeaderTV.setVisibility(View.VISIBLE);
        View errorMessageTV = binding.errorMessageTV;
        yz2.f(errorMessageTV, "errorMessageTV");
        errorMessageTV.setVisibility(View.VISIBLE);
        View backButton = binding.backButton;
        yz2.f(backButton, "backButton");
        backButton.setVisibility(View.VISIBLE);

        // Repeat count 0 plays the animation once, so the end callback that reports onFinish can
        // arrive.
        binding.animationView.setRepeatCount(0);
        binding.animationView.setAnimation("loading_to_error.json");
        binding.animationView.t();


        // callback.onFinish runs only from this end listener, not directly from show.
        binding.animationView.g(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                binding.animationView.u(this);
                callback.onFinish(controller);
            }
        });

    }
}
