/*
 * Picks the saveLayerAlpha overload by platform level and returns the save count that call
 * reports.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
    public static int saveLayerCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // Levels above 21 use the overload without flags; level 21 and below pass the extra flags
        // argument.
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, 31);
        }
    }
}
