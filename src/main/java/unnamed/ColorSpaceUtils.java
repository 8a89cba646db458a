/*
 * Converts between sRGB colors, CIE XYZ and lightness L*, using the matrices and white point fixed
 * in the static block. Forward conversions run channelToLinear on each channel, multiply by a
 * matrix row and, for L*, pass Y through yToLstar. labToColor goes the other way and produces a
 * gray of a given L*.
 */
package unnamed;

import android.graphics.Color;

public final class ColorSpaceUtils {
	public static final float[][] CAT02_MATRIX;
	public static final float[][] CAT02_INVERSE_MATRIX;
	public static final float[] D65_WHITE_POINT;
	public static final float[][] SRGB_TO_XYZ_MATRIX;

	/**
	 * Y is on a 0 to 100 scale. Example: Y 18.4 becomes 0.184, its cube root is about 0.5687, and
	 * L* comes out at about 50.
	 */
	public static float yToLstar(float y) {
		y /= 100.0F;
		if (y <= 0.008856452F) {
			return y * 903.2963F;
		}
		return (float) Math.cbrt(y) * 116.0F - 16.0F;
	}

	public static float lstarToY(float lstar) {
		float y;
		if (lstar > 8.0F) {
			y = (float) Math.pow((lstar + 16.0) / 116.0, 3.0);
		} else {
			y = lstar / 903.2963F;
		}
		return y * 100.0F;
	}

	/**
	 * Returns linear light on a 0 to 100 scale. Channel 255 gives 100, and channel 10 falls in the
	 * linear segment, giving about 0.30.
	 */
	public static float channelToLinear(int channel) {
		float ratio = channel / 255.0F;
		float linear;
		if (ratio <= 0.04045F) {
			linear = ratio / 12.92F;
		} else {
			linear = (float) Math.pow((ratio + 0.055F) / 1.055F, (double) 2.4F);
		}
		return linear * 100.0F;
	}

	public static float lerp(float x, float y, float a) {
		return x + a * (y - x);
	}

	public static float[] colorToXyz(int argb) {
		float r = channelToLinear(Color.red(argb));
		float g = channelToLinear(Color.green(argb));
		float b = channelToLinear(Color.blue(argb));
		float[][] matrix = SRGB_TO_XYZ_MATRIX;
		float X = matrix[0][0] * r + matrix[0][1] * g + matrix[0][2] * b;
		float Y = matrix[1][0] * r + matrix[1][1] * g + matrix[1][2] * b;
		float Z = r * matrix[2][0] + g * matrix[2][1] + b * matrix[2][2];
		return new float[]{X, Y, Z};
	}

	/**
	 * Alpha is ignored. For opaque white the three row weights sum to 1, so Y is 100.
	 */
	public static float colorToY(int argb) {
		float r = channelToLinear(Color.red(argb));
		float g = channelToLinear(Color.green(argb));
		float b = channelToLinear(Color.blue(argb));
		float[][] matrix = SRGB_TO_XYZ_MATRIX;
		return r * matrix[1][0] + g * matrix[1][1] + b * matrix[1][2];
	}

	public static float colorToLstar(int argb) {
		return yToLstar(colorToY(argb));
	}

	/**
	 * Returns opaque black below L* 1 and opaque white above 99. Otherwise x, y and z get the same
	 * relative value, so the color is gray. Example: L* 50 gives about 0.1842, which the white
	 * point scales to 17.51, 18.42 and 20.06 before xyzToColor.
	 */
	public static int labToColor(float lstar) {
		if (lstar < 1.0F) {
			return -16777216;
		}
		if (lstar > 99.0F) {
			return -1;
		}
		float fy = (lstar + 16.0F) / 116.0F;
		float y;
		if (lstar > 8.0F) {
			y = fy * fy * fy;
		} else {
			y = lstar / 903.2963F;
		}

		float fx = fy * fy * fy;
		boolean aboveEpsilon = fx > 0.008856452F;

		float x;
		if (aboveEpsilon) {
			x = fx;
		} else {
			x = (fy * 116.0F - 16.0F) / 903.2963F;
		}

		float z;
		if (aboveEpsilon) {
			z = fx;
		} else {
			z = (fy * 116.0F - 16.0F) / 903.2963F;
		}

		float[] whitePoint = D65_WHITE_POINT;
		return XyzColorConverter.xyzToColor(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
	}

	static {
		CAT02_MATRIX = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
		CAT02_INVERSE_MATRIX = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
		D65_WHITE_POINT = new float[]{95.047F, 100.0F, 108.883F};
		SRGB_TO_XYZ_MATRIX = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
	}
}
