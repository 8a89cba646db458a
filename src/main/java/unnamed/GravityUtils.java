/*
 * Forwards gravity calculations to android.view.Gravity, choosing the layout-direction-aware
 * overloads on API 17 and later and the older forms otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityUtils {
    public static final void applyGravity(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(i, i2, i3, rect, rect2, i4);
        } else {
            // Below API 17 the layout direction argument i4 is dropped.
            Gravity.apply(i, i2, i3, rect, rect2);
        }
    }

    public static final int getAbsoluteGravity(int i, int i2) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(i, i2);
        }
        // Strip the relative-direction flag on platforms without layout direction support
        return i & (-8388609);
    }
}
