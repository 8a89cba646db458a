/*
 * Reads a tint switch, a tint colour, a target colour and the display density from the theme. It
 * then blends the tint into colours equal to the target, with a strength that grows
 * logarithmically with an offset scaled by density. tintIfMatching is the entry point. Colours
 * that differ from the target, and every colour while the switch is off, pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class ThemeColorTinter {
    public final boolean enabled;
    public final float density;
    public final int targetColor;
    public final int tintColor;

    public ThemeColorTinter(Context context) {
        this.enabled = ThemeBooleans.resolveBoolean(context, AttrIds.tintEnabled, false);
        this.tintColor = ThemeColors.resolveAttrOr(context, AttrIds.tintColor, 0);
        this.targetColor = ThemeColors.resolveAttrOr(context, AttrIds.targetColor, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public float computeScaleFactor(float i) {
        float f = this.density;
        if (f <= 0 || i <= 0) {
            return 0.0f;
        }
        // Example: an offset equal to density gives log1p(1), about 0.693; times 4.5 plus 2 is
        // about 5.12, so the blend is about 0.051, capped at 1.
        return Math.min(((((float) Math.log1p(i / f)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int blendColor(int i, float vOffset) {
        float scale = computeScaleFactor(vOffset);
        // The alpha is saved, the blend runs on the opaque colour, and then the original alpha is
        // put back.
        int alpha = Color.alpha(i);
        return ColorMath.withAlpha(ThemeColors.blendAlpha(ColorMath.withAlpha(i, 255), this.tintColor, scale), alpha);
    }

    public int tintIfMatching(int i, float vOffset) {
        if (!this.enabled || !matchesTarget(i)) {
            return i;
        }
        return blendColor(i, vOffset);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final boolean matchesTarget(int i) {
        // The comparison ignores alpha by forcing it to 255 first.
        return ColorMath.withAlpha(i, 255) == this.targetColor;
    }
}
