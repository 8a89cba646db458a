/*
 * Converts colour channels between sRGB and linear light, and mixes two packed ARGB colours by a
 * ratio. blendArgb unpacks each 8-bit channel to the range 0..1 and linearises red, green and blue
 * with toLinear. It then interpolates the channels and re-encodes them with toSrgb before
 * repacking.
 */
package unnamed;

public class ColorUtils {
	public static float toLinear(float c) {
		if (c <= 0.04045f)
			return c / 12.92f;
		else
			return (float)Math.pow((c + 0.055f) / 1.055f, 2.4f);
	}

	public static float toSrgb(float c) {
		if (c <= 0.0031308f)
		return c * 12.92f;
		else
		return (float)(1.055f * Math.pow(c, 1 / 2.4f) - 0.055f);
	}

	/**
	 * A ratio of 0 gives zero's channels and 1 gives one's, up to float rounding. The ratio is not
	 * clamped. Identical colours return at once.
	 */
	public static int blendArgb(float ratio, int zero, int one) {
		if (zero == one)
			return zero;

		float zero_a = ((zero >> 24) & 0xff) / 255.0f;
		float zero_r = toLinear(((zero >> 16) & 0xff) / 255.0f);
		float zero_g = toLinear(((zero >> 8) & 0xff) / 255.0f);
		float zero_b = toLinear((zero & 0xff) / 255.0f);

		float one_a = ((one >> 24) & 0xff) / 255.0f;
		float one_r = toLinear(((one >> 16) & 0xff) / 255.0f);
		float one_g = toLinear(((one >> 8) & 0xff) / 255.0f);
		float one_b = toLinear((one & 0xff) / 255.0f);

		// Colour channels are blended in linear space and converted back to sRGB; alpha is blended directly.
		float r = toSrgb(zero_r + (one_r - zero_r) * ratio) * 255.0f;
		float g = toSrgb(zero_g + (one_g - zero_g) * ratio) * 255.0f;
		float b = toSrgb(zero_b + ratio * (one_b - zero_b)) * 255.0f;
		int a = Math.round((zero_a + (one_a - zero_a) * ratio) * 255.0f) << 24;

		// Each channel is rounded back to 0..255. Alpha is already shifted into bits 24-31, so the
		// order of the ORs does not matter.
		return Math.round(r) << 16 | a | Math.round(g) << 8 | Math.round(b);
	}
}
