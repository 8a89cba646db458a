/*
 * Hides an overlay view and a panel view found by id inside a parent group, running both 200 ms
 * animations together: the overlay fades to fully transparent while the panel slides down by its
 * own height. Each animation's end action detaches its view from whatever group holds it. Only the
 * panel's end action reports completion, passing the parent wrapped in a ViewGroupHost to the
 * callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayHideAnimator implements AnimatedViewContainer {
    public static final OverlayHideAnimator INSTANCE = new OverlayHideAnimator();

    @Override
    public void show(
        final ViewGroup parent,
        final AnimatedViewContainer.AnimationCallback callback
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Both views must exist under the parent; findViewById returns null otherwise, and the
        // animate calls below would then throw.
        final View overlayView = parent.findViewById(ViewIds.overlayView);
        final View panelView = parent.findViewById(ViewIds.panelView);

        overlayView.animate()
            .alpha(0.0F)
            .setDuration(200L)
            .withEndAction(() -> removeOverlay(overlayView));

        panelView.animate()
            .translationY(panelView.getHeight())
            .setDuration(200L)
            .withEndAction(() -> removePanelAndNotify(panelView, callback, parent));
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup, so a view that
     * was already removed is simply skipped.
     */
    public final void detachFromParent(View view) {
        final ViewParent parent = view.getParent();
        final ViewGroup group;

        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }

        if (group != null) {
            group.removeView(view);
        }
    }

    public static final void removeOverlay(View overlayView) {
        INSTANCE.detachFromParent(overlayView);
    }

    public static final void removePanelAndNotify(
        View panelView,
        AnimatedViewContainer.AnimationCallback callback,
        ViewGroup parent
    ) {
        INSTANCE.detachFromParent(panelView);
        callback.onAnimationEnd(new ViewGroupHost(parent));
    }
}
