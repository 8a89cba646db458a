package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Utility helpers for reading colors from theme attributes and blending colors.
 *
 */
public class ThemeColors
{
	/**
	 * Resolves an integer attribute from the given context, returning a
	 * fallback if the attribute is not found.
	 *
	 * @param context The context to resolve the attribute from.
	 * @param attr The attribute ID to resolve.
	 * @param fallback The value to return if the attribute is not found.
	 * @return The resolved integer value, or the fallback value.
	 */
	public static int resolveAttrOr(Context context, int attr, int fallback)
	{
		var tv = ThemeAttributes.resolve(context, attr);
		// tv.data is returned raw, with no check of the value's type. Only a null lookup uses the
		// fallback.
		return tv != null ? tv.data : fallback;
	}

	/**
	 * Resolves the color specified by an attribute.
	 *
	 * @param context The context to resolve the color from.
	 * @param attr The attribute ID of the color to resolve.
	 * @param name The name of the attribute.
	 * @return The resolved color value.
	 */
	public static int resolveColor(Context context, int attr, String name)
	{
		return ThemeAttributes.resolveOrThrow(context, attr, name);
	}

	/**
	 * Resolves a color attribute from the view's theme.
	 *
	 * @param view The view whose theme will be queried.
	 * @param style The attribute ID of the color to resolve.
	 * @return The resolved color value.
	 */
	public static int colorFromView(View view, int style)
	{
		return ThemeAttributes.resolveViewOrThrow(view, style);
	}

	/**
	 * Resolves an integer attribute defined in the view's theme, returning a
	 * fallback value if the attribute is not present.
	 *
	 * @param view The view whose theme will be queried.
	 * @param attr The attribute ID to resolve.
	 * @param fallback The value to return if the attribute is missing.
	 * @return The resolved integer value, or the fallback value.
	 */
	public static int viewAttrOr(View view, int attr, int fallback)
	{
		// Uses the view's context, so the attribute resolves against the theme attached to that
		// view.
		return resolveAttrOr(view.getContext(), attr, fallback);
	}

	/**
	 * Blends the given colors (the second is drawn over the first).
	 *
	 * @param background The base color.
	 * @param foreground The color to place on top of the base color.
	 * @return The blended color.
	 */
	public static int blendColors(int background, int foreground)
	{
		// compositeColors takes the foreground first, so the arguments are swapped relative to
		// this method's order.
		return ColorBlending.compositeColors(foreground, background);
	}

	/**
	 * Blends two colors after scaling the foreground's alpha.
	 *
	 * @param background The base color.
	 * @param foreground The color to overlay.
	 * @param alpha The multiplier applied to the foreground's alpha.
	 * @return The blended color.
	 */
	public static int blendAlpha(int background, int foreground, float alpha)
	{
		// Only the foreground's alpha is scaled and then rounded, e.g. alpha 255 with 0.5 gives
		// 127.5, which rounds to 128.
		int alphaScaledForeground = ColorBlending.setAlphaComponent(foreground,
			Math.round(Color.alpha(foreground) * alpha));
		return blendColors(background, alphaScaledForeground);
	}

	/**
	 * Mixes two colors defined by the given attributes from the view's theme
	 * using the provided alpha value.
	 *
	 * @param view The view providing the theme.
	 * @param backgroundId The attribute ID of the background color.
	 * @param foregroundId The attribute ID of the foreground color.
	 * @param alpha The multiplier applied to the foreground's alpha.
	 * @return The blended color.
	 */
	public static int mixViewColors(View view, int backgroundId, int foregroundId, float alpha)
	{
		// Both colors come from the same view's theme, and the background attribute is resolved
		// first.
		int background = colorFromView(view, backgroundId);
		int foreground = colorFromView(view, foregroundId);
		return blendAlpha(background, foreground, alpha);
	}
}
