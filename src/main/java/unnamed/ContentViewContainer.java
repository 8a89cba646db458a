/*
 * Fades a value text view in and out inside a container view and clears the small value and unit
 * texts. Child views found by id are kept in viewCache for reuse. emptyAnimating and
 * valueAnimating mark whether a fade-out or fade-in was started last, so a repeated call doesn't
 * start the same fade twice. Each fade's end action resets only its own flag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContentViewContainer {
    public final View containerView;
    public boolean emptyAnimating;
    public Map<Integer, View> viewCache;
    public boolean valueAnimating;

    public ContentViewContainer(View containerView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.viewCache = new LinkedHashMap<>();
        this.containerView = containerView;
    }

    public View getContainerView() {
        return this.containerView;
    }

    /**
     * Looks in viewCache first, then searches the container and stores what it finds. A null
     * result is not stored, so an id with no view is searched for on every call.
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
     * The small value and unit texts are cleared on every call; the fade-out runs only if one is
     * not already marked as running, and the value text is left in place.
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

    public static final void onHideEnd(ContentViewContainer container) {
        Intrinsics.checkNotNullParameter(container, "this$0");
        container.emptyAnimating = false;
    }

    /**
     * Marks valueAnimating before starting the fade-in, so calls during that fade just replace the
     * text without restarting the animation.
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

    public static final void onShowEnd(ContentViewContainer container) {
        Intrinsics.checkNotNullParameter(container, "this$0");
        container.valueAnimating = false;
    }
}
