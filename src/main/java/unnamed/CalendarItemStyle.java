/*
 * Reads a calendar item's look from a style resource and later paints it onto a TextView. create
 * pulls four insets, fill, text and stroke colors, a stroke width and a shape model out of the
 * style's attributes, then hands them to the constructor, which rejects negative insets.
 * applyStyle turns those stored values into the view's text color and background: a shaped fill
 * with a stroke, wrapped in a touch ripple on API 21 and above, then inset by the stored margins.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

public final class CalendarItemStyle {
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeAppearance;
    public final Rect insets;

    public static CalendarItemStyle create(Context context, int themeResId) {
        // Zero is the no-resource id, so it is rejected before any attribute is read.
        ArgumentChecks.checkArgument(
                themeResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyle = context.obtainStyledAttributes(themeResId, StyleableIds.CALENDAR_ITEM_STYLE);

        // Each inset falls back to 0 when the style leaves it unset, and getDimensionPixelOffset
        // truncates any fractional pixels.
        int insetLeft = itemStyle.getDimensionPixelOffset(
                StyleableIds.INSET_LEFT,
                0);
        int insetTop = itemStyle.getDimensionPixelOffset(
                StyleableIds.INSET_TOP,
                0);
        int insetRight = itemStyle.getDimensionPixelOffset(
                StyleableIds.INSET_RIGHT,
                0);
        int insetBottom = itemStyle.getDimensionPixelOffset(
                StyleableIds.INSET_BOTTOM,
                0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList fillColor = ColorResources.getColorStateList(
                context,
                itemStyle,
                StyleableIds.FILL_COLOR);
        ColorStateList textColor = ColorResources.getColorStateList(
                context,
                itemStyle,
                StyleableIds.TEXT_COLOR);
        ColorStateList strokeColor = ColorResources.getColorStateList(
                context,
                itemStyle,
                StyleableIds.STROKE_COLOR);
        // Unlike the insets, the stroke width uses getDimensionPixelSize, which rounds and keeps
        // any nonzero dimension at least one pixel wide.
        int strokeWidth = itemStyle.getDimensionPixelSize(
                StyleableIds.STROKE_WIDTH,
                0);
        // A missing shape or overlay attribute reads as id 0, and both ids go to the builder as
        // read.
        ShapeAppearanceModel shapeAppearanceModel =
                ShapeAppearanceModel.builder(
                        context,
                        itemStyle.getResourceId(StyleableIds.SHAPE_APPEARANCE, 0),
                        itemStyle.getResourceId(StyleableIds.SHAPE_APPEARANCE_OVERLAY, 0))
                .build();

        // Recycle only after the last attribute read, because the TypedArray must not be used
        // afterwards.
        itemStyle.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearanceModel, insets);
    }

    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeAppearance,
            Rect insets) {

        // All four insets must be zero or more. The Rect is stored as passed, not copied.
        ArgumentChecks.checkNonNegative(insets.left);
        ArgumentChecks.checkNonNegative(insets.top);
        ArgumentChecks.checkNonNegative(insets.right);
        ArgumentChecks.checkNonNegative(insets.bottom);

        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public int getBottomInset() {
        return insets.bottom;
    }

    public int getTopInset() {
        return insets.top;
    }

    public void applyStyle(TextView view) {
        // Both drawables get the same shape. fill carries the color and stroke, while mask holds
        // only the shape, so the ripple is bounded by the same outline.
        ElevatedShapeDrawable fill = new ElevatedShapeDrawable();
        ElevatedShapeDrawable mask = new ElevatedShapeDrawable();

        fill.setShapeAppearanceModel(shapeAppearance);
        mask.setShapeAppearanceModel(shapeAppearance);
        fill.setFillColor(fillColor);
        fill.setStroke(strokeWidth, strokeColor);

        view.setTextColor(textColor);
        Drawable drawable = fill;
        // Below API 21 the plain fill is used, with no ripple.
        if (Build.VERSION.SDK_INT >= 21) {
            drawable =
                    new RippleDrawable(
                            textColor.withAlpha(30),
                            fill,
                            mask);
        }
        // The inset wrapper leaves the margins free of background, which is the space getTopInset
        // and getBottomInset report.
        ViewBackgroundSetter.setBackground(view,
                new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom));
    }
}
