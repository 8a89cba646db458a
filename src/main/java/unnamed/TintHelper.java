/*
 * Builds a PorterDuff color filter from a tint list and a mode, using the color that matches the
 * drawable's current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintHelper {

    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable,
            ColorStateList tint,
            PorterDuff.Mode tintMode) {
        // Returns null when either the tint or the mode is missing; a state with no match in the
        // list falls back to transparent.
        if (tint == null || tintMode == null) {
            return null;
        } else {
            int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
            return new PorterDuffColorFilter(color, tintMode);
        }
    }
}
