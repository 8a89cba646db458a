/*
 * Paints soft shadows with gradients running from startColor through middleColor to endColor.
 * Rectangular edges use a vertical LinearGradient and corners a RadialGradient drawn as an arc.
 * setShadowColor derives all three colors from one base color and runs in the constructor. The
 * static color and position arrays are shared by every instance and overwritten on each draw call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ArcShadowDrawer {

    /**
     * Filled anew by drawEdgeShadow on each call; its contents only matter during the call that
     * set them.
     */
    public static final int[] LINEAR_COLORS = new int[3];

    public static final float[] LINEAR_POSITIONS = {0.0f, 0.5f, 1.0f};

    public static final int[] RADIAL_COLORS = new int[4];
    /**
     * Entries 1 and 2 are rewritten by every drawCornerShadow call, based on elevation and radius.
     */
    public static final float[] RADIAL_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path cornerPath = new Path();
    /**
     * Color 0 makes this paint fully transparent; it is used only to draw the clipped wedge.
     */
    public Paint clipPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint edgeBlurPaint;
    public int endColor;
    public int middleColor;
    public int startColor;

    public ArcShadowDrawer() {
        // The default base color is the ARGB int 0xFF000000, opaque black.
        this(-16777216);
    }

    public ArcShadowDrawer(int shadowColor) {
        Paint paint = new Paint();
        this.cornerPaint = paint;
        setShadowColor(shadowColor);
        this.clipPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. edgeBlurPaint copies this paint's settings, including the
        // FILL style.
        Paint paint2 = new Paint(4);
        this.edgePaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.edgeBlurPaint = new Paint(paint2);
    }

    /**
     * When the sweep is zero or positive, a wedge path is built over the original bounds and the
     * caller's RectF is then grown outward by elevation. The wedge is clipped out so the shadow
     * appears only outside it. When the sweep is negative, the bounds stay as given, the colors
     * run in reverse order and nothing is clipped.
     */
    public void drawCornerShadow(Canvas canvas, Matrix matrix, RectF bounds, int elevation, float startAngle, float sweepAngle) {
        RectF arcBounds;
        int[] colors;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = this.cornerPath;
        if (negativeSweep) {
            colors = RADIAL_COLORS;
            colors[0] = 0;
            colors[1] = this.endColor;
            colors[2] = this.middleColor;
            colors[3] = this.startColor;
            arcBounds = bounds;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            float inset = -elevation;
            bounds.inset(inset, inset);
            int[] outerColors = RADIAL_COLORS;
            outerColors[0] = 0;
            outerColors[1] = this.startColor;
            outerColors[2] = this.middleColor;
            outerColors[3] = this.endColor;
            arcBounds = bounds;
        }
        float radius = arcBounds.width() / 2.0f;
        // A zero or negative width would divide by zero below, so nothing is drawn. In the
        // non-negative case the path and bounds have already been changed by then.
        if (radius <= 0.0f) {
            return;
        }
        // Example: grown bounds 40 wide give radius 20. With elevation 4, innerRatio is 0.8 and
        // positions[2] is 0.9, so the color ramp covers the outer ring that is elevation wide.
        float innerRatio = 1.0f - (elevation / radius);
        float[] positions = RADIAL_POSITIONS;
        positions[1] = innerRatio;
        positions[2] = ((1.0f - innerRatio) / 2.0f) + innerRatio;
        this.edgePaint.setShader(new RadialGradient(arcBounds.centerX(), arcBounds.centerY(), radius, RADIAL_COLORS, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height/width stretches the circular gradient into an ellipse for bounds
        // that are not square.
        canvas.scale(1.0f, arcBounds.height() / arcBounds.width());
        if (!negativeSweep) {
            // The DIFFERENCE clip excludes the wedge interior, so the arc below paints only the
            // ring outside the shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, this.clipPaint);
        }
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, this.edgePaint);
        canvas.restore();
    }

    /**
     * This mutates the caller's RectF: the top moves up by elevation and the bottom stays put.
     * Example: top 10, bottom 20, elevation 5 gives bottom 25, then after the offset top 5 and
     * bottom 20. The gradient runs from endColor at the top to startColor at the bottom.
     */
    public void drawEdgeShadow(Canvas canvas, Matrix matrix, RectF bounds, int elevation) {
        bounds.bottom += elevation;
        bounds.offset(0.0f, -elevation);
        int[] colors = LINEAR_COLORS;
        colors[0] = this.endColor;
        colors[1] = this.middleColor;
        colors[2] = this.startColor;
        float left = bounds.left;
        float top = bounds.top;
        this.edgeBlurPaint.setShader(new LinearGradient(left, top, left, bounds.bottom, colors, LINEAR_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, this.edgeBlurPaint);
        canvas.restore();
    }

    public Paint getCornerPaint() {
        return this.cornerPaint;
    }

    /**
     * ColorHelper.withAlpha sets the alphas to 68, 20 and 0. cornerPaint uses the strongest color,
     * startColor.
     */
    public void setShadowColor(int shadowColor) {
        this.startColor = ColorHelper.withAlpha(shadowColor, 68);
        this.middleColor = ColorHelper.withAlpha(shadowColor, 20);
        this.endColor = ColorHelper.withAlpha(shadowColor, 0);
        this.cornerPaint.setColor(this.startColor);
    }
}
