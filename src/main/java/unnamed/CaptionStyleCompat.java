/*
 * Converts the platform CaptioningManager.CaptionStyle into an immutable value holding foreground,
 * background, window and edge colors, edge type and typeface. fromCaptionStyle picks one of two
 * conversion paths by comparing sq7.a with 21. The platform path fills every attribute the style
 * marks as unset from DEFAULT. The legacy path copies the style's fields directly.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyleCompat {
    public final int backgroundColor;
    public final int edgeColor;
    public final int edgeType;
    public final int foregroundColor;
    public final Typeface typeface;
    public final int windowColor;
    /**
     * As ARGB ints, -1 (0xFFFFFFFF) and -16777216 (0xFF000000) are opaque white and opaque black.
     * Window color 0 is fully transparent. Edge type is 0, and the typeface is null.
     */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(-1, -16777216, 0, 0, -1, null);

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    public static CaptionStyleCompat fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // When sq7.a is 21 or more, the has*() checks of the platform path are used; below that,
        // the legacy path is used.
        return sq7.a >= 21 ? fromPlatformCaptionStyle(captionStyle) : fromLegacyCaptionStyle(captionStyle);
    }

    public static CaptionStyleCompat fromLegacyCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // Window color is always 0 here, and no field is checked for being set before it is
        // copied.
        return new CaptionStyleCompat(captionStyle.foregroundColor, captionStyle.backgroundColor, 0, captionStyle.edgeType, captionStyle.edgeColor, captionStyle.getTypeface());
    }

    public static CaptionStyleCompat fromPlatformCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // Each attribute whose has*() check is false takes DEFAULT's value. For example, a style
        // without a foreground color gets -1. The typeface is copied unchanged and may be null.
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(captionStyle.hasForegroundColor() ? captionStyle.foregroundColor : DEFAULT.foregroundColor, captionStyle.hasBackgroundColor() ? captionStyle.backgroundColor : DEFAULT.backgroundColor, captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor, captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType, captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor, captionStyle.getTypeface());
        return captionStyleCompat;
    }
}
