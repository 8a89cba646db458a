/*
 * Static helpers that pick a shadow strategy from an integer code and push elevation and outline
 * data into a view's background. They only act when that background is an ElevatedShapeDrawable.
 * refreshShadow reads the view's background and hands it to updateShadow, which refreshes the
 * outline only when the drawable asks for it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ElevationUtils {
    public static ShadowStrategy createShadow(int shadow) {
        ShadowStrategy shadowStrategy;
        // Code 1 gives ElevationShadowStrategy; 0 and every other value give
        // DefaultShadowStrategy, so 2 or -1 fall back to the default.
        switch (shadow) {
            default:
                shadowStrategy = createDefaultShadow();
                break;
            case 1:
                shadowStrategy = new ElevationShadowStrategy();
                break;
            case 0:
                shadowStrategy = new DefaultShadowStrategy();
                break;
        }
        return shadowStrategy;
    }

    public static ShadowStrategy createDefaultShadow() {
        return new DefaultShadowStrategy();
    }

    public static PathSegment createShape() {
        return new PathSegment();
    }

    public static void setElevation(View participants, float outline) {
        Drawable shadow = participants.getBackground();
        if (shadow instanceof ElevatedShapeDrawable) {
            ((ElevatedShapeDrawable) shadow).setElevation(outline);
        }
    }

    public static void refreshShadow(View v) {
        Drawable background = v.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            updateShadow(v, (ElevatedShapeDrawable) background);
        }
    }

    public static void updateShadow(View v, ElevatedShapeDrawable drawable) {
        // The outline is recomputed from the view only when the drawable reports it is stale.
        if (drawable.requiresShadowUpdate()) {
            drawable.setOutline(ViewOutlineUtils.getOutline(v));
        }
    }
}
