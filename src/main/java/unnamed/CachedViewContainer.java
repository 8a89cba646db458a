/*
 * Shows or hides a value in child text views of a container view, fading the value view in and
 * out. Each child view is looked up by id and kept in viewCache once found. The emptyAnimating and
 * valueAnimating flags record which fade was last started, so repeated hide or show calls don't
 * restart the same fade. Each end action clears only its own flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CachedViewContainer {
    public final View containerView;
    public boolean emptyAnimating;
    public Map<Integer, View> viewCache;
    public boolean valueAnimating;

    public CachedViewContainer(View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.viewCache = new LinkedHashMap<>();
        this.containerView = containerView;
    }

    public View getContainerView() {
        return this.containerView;
    }

    /**
     * Returns the cached view for the id, or else searches the container and caches a hit. A miss
     * is not cached, so later calls search again and still return null.
     */
    public View findCachedView(int id) {
        View caView = this.viewCache.get(Integer.valueOf(id));
        if (caView == null) {
            View container = getContainerView();
            View viewCacheValue = container != null ? container.findViewById(id) : null;
            if (viewCacheValue != null) {
                this.viewCache.put(Integer.valueOf(id), viewCacheValue);
                return viewCacheValue;
            }
            return null;
        }
        return caView;
    }

    /**
     * Clears the small value and unit texts on every call, even while a fade-out runs; the value
     * text itself is kept and only faded to transparent.
     */
    public final void hideContent() {
        if (!this.emptyAnimating) {
            this.emptyAnimating = true;
            this.valueAnimating = false;
            ((TextView) findCachedView(R.id.value_container)).animate().alpha(0.0f).withEndAction(() -> onHideEnd(this));
        }
        ((TextView) findCachedView(R.id.small_value)).setText((CharSequence) null);
        ((TextView) findCachedView(R.id.small_unit)).setText((CharSequence) null);
    }

    public static final void onHideEnd(CachedViewContainer container) {
        Intrinsics.checkNotNullParameter(container, "this$0");
        container.emptyAnimating = false;
    }

    /**
     * Sets valueAnimating before the fade-in, so a second call during that fade only replaces the
     * texts and starts no new animation.
     */
    public final void showValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!this.valueAnimating) {
            this.emptyAnimating = false;
            this.valueAnimating = true;
            ((TextView) findCachedView(R.id.value_container)).animate().alpha(1.0f).withEndAction(() -> onShowEnd(this));
        }
        ((TextView) findCachedView(R.id.value_container)).setText(value);
        ((TextView) findCachedView(R.id.small_value)).setText((CharSequence) null);
        ((TextView) findCachedView(R.id.small_unit)).setText((CharSequence) null);
    }

    public static final void onShowEnd(CachedViewContainer container) {
        Intrinsics.checkNotNullParameter(container, "this$0");
        container.valueAnimating = false;
    }
}
