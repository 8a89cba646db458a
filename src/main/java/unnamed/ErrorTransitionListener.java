/*
 * Reports the end of the error swap. When the transition finishes, it wraps the container in a
 * ViewGroupHost and passes it to the callback's onAnimationEnd. ErrorAnimationListener attaches it
 * to the transition it starts.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTransitionListener extends TransitionListenerAdapter {
    public final AnimatedViewContainer.AnimationCallback callback;
    public final ViewGroup container;

    public ErrorTransitionListener(AnimatedViewContainer.AnimationCallback callback, ViewGroup container) {
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        callback.onAnimationEnd(new ViewGroupHost(container));
    }
}
