/*
 * Wraps a container view, caches child views by id and fades a message text in and out. The flags
 * isShown and isHiding guard the fades. showMessage sets isShown and clears isHiding before fading
 * to full opacity, and hideContent does the reverse before fading to zero. Each fade's end action
 * clears the flag it set. Both methods clear the primary and secondary texts, and showMessage sets
 * the message text even when it skips the fade.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerViewHolder {

    public final View containerView;
    public boolean isHiding;
    public boolean isShown;
    /**
     * Only views that were found are stored, so an id with no match is searched again on every
     * call.
     */
    public Map<Integer, View> viewCache;

    public ContainerViewHolder(View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.viewCache = new LinkedHashMap();
        this.containerView = containerView;
    }

    public View getContainerView() {
        return this.containerView;
    }

    /**
     * Returns the cached view for an id. Otherwise it searches under the container, caches any
     * match and returns null when there is none.
     */
    public View findViewByIdCached(int integer) {
        View view = this.viewCache.get(integer);
        if (view == null) {
            view = this.getContainerView();
            if (view == null) {
                return null;
            }

            View containerView = view.findViewById(integer);
            if (containerView == null) {
                return null;
            }

            this.viewCache.put(integer, containerView);
            view = containerView;
        }

        return view;
    }

    /**
     * Runs as the end action of the hide fade, so a new hide can start again.
     */
    public static final void clearHidingFlag(ContainerViewHolder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isHiding = false;
    }

    public static final void clearShownFlag(ContainerViewHolder this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isShown = false;
    }

    public final void showMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Skipped while a show fade is active, so repeat calls only replace the text. Once the
        // fade ends isShown is cleared, and the next call starts a new fade.
        if (!this.isShown) {
            this.isHiding = false;
            this.isShown = true;
            ((TextView) this.findViewByIdCached(IdRes.message_text)).animate().alpha(1.0f).withEndAction(() -> {
                clearShownFlag(this);
            });
        }

        ((TextView) this.findViewByIdCached(IdRes.message_text)).setText(value);
        ((TextView) this.findViewByIdCached(IdRes.primary_text)).setText(null);
        ((TextView) this.findViewByIdCached(IdRes.secondary_text)).setText(null);
    }

    public final void hideContent() {
        // Skipped while a hide fade is active. It also clears isShown, so a later showMessage will
        // fade in again.
        if (!this.isHiding) {
            this.isHiding = true;
            this.isShown = false;
            ((TextView) this.findViewByIdCached(IdRes.message_text)).animate().alpha(0.0f).withEndAction(() -> {
                clearHidingFlag(this);
            });
        }

        ((TextView) this.findViewByIdCached(IdRes.primary_text)).setText(null);
        ((TextView) this.findViewByIdCached(IdRes.secondary_text)).setText(null);
    }
}
