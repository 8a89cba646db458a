/*
 * Contract for reading and changing the look of a ToggleView, which is passed to each call rather
 * than held. It covers stroke width, minimum and maximum width, radius, background tint and
 * elevation. Maximum width and radius can only be read through it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface ToggleStyler {
    float getStrokeWidth(ToggleView toggleView);

    void setStrokeWidth(ToggleView toggleView, float strokeWidth);

    float getMinWidth(ToggleView toggleView);

    void setMinWidth(ToggleView toggleView, float minWidth);

    float getMaxWidth(ToggleView toggleView);

    float getRadius(ToggleView toggleView);

    ColorStateList getBackgroundTint(ToggleView toggleView);

    void setBackgroundTint(ToggleView toggleView, ColorStateList colorStateList);

    float getElevation(ToggleView toggleView);

    void setElevation(ToggleView toggleView, float elevation);

    void applyStyle(ToggleView toggleView);

    void clearStyles();

    void resetStyle(ToggleView toggleView);

    /**
     * Sets several properties in one call with a Context; minimum width and radius are not among
     * its parameters.
     */
    void applyAll(ToggleView toggleView, Context context, ColorStateList colorStateList, float strokeWidth, float elevation, float maxWidth);
}
