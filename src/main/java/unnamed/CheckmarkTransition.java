/*
 * Plays a one-shot loading-to-checkmark Lottie animation inside a parent view, then hands off to
 * CheckmarkAnimationListener, which restores the container height and notifies the callback;
 * INSTANCE is one shared, stateless object.
 */
package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class CheckmarkTransition implements AnimatedViewContainer {

    public static final CheckmarkTransition INSTANCE = new CheckmarkTransition();

    @Override
    public void show(ViewGroup parent, AnimationCallback callback) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewGroup group = (ViewGroup) parent.findViewById(R.id.p);
        // Read before playback so the listener can restore it once the animation ends.
        final int height = group.getHeight();
        LottieAnimationView view = (LottieAnimationView) parent.findViewById(R.id.i);
        // A repeat count of zero plays the animation once, so its end event fires.
        view.setRepeatCount(0);
        view.setAnimation("loading_to_checkmark.json");
        view.playAnimation();
        view.addAnimatorListener(new CheckmarkAnimationListener(view, group, height, callback, parent));
    }
}
