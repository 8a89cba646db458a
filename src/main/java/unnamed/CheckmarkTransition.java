package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class CheckmarkTransition implements AnimatedViewContainer {

    public static final CheckmarkTransition INSTANCE = new CheckmarkTransition();

    @Override
    public void animate(ViewGroup parent, AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewGroup group = (ViewGroup) parent.findViewById(LoadingIds.p);
        // The height is captured before the animation starts so the listener can restore it
        // afterwards.
        final int height = group.getHeight();
        LottieAnimationView view = (LottieAnimationView) parent.findViewById(LoadingIds.i);
        // Plays once with no repeats.
        view.setRepeatCount(0);
        view.setAnimation("loading_to_checkmark.json");
        view.t();
        // CheckmarkAnimationListener restores the captured group height and then notifies
        // callback.
        view.g(new CheckmarkAnimationListener(view, group, height, callback, parent));
    }
}
