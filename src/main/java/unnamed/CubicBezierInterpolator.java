/*
 * Turns a cubic Bézier curve from (0,0) to (1,1) into an Interpolator by sampling points along its
 * length and interpolating between them. The constructor fills parallel x and y arrays at even
 * arc-length steps, and getInterpolation binary-searches the x samples and blends linearly. The
 * lookup assumes x values do not decrease along the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
	private final static float PRECISION = 0.002f;
	public final float[] xValues;
	public final float[] yValues;

	public CubicBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
		this(createCubicPath(controlX1, controlY1, controlX2, controlY2));
	}

	public CubicBezierInterpolator(Path path) {
		PathMeasure pathMeasure = new PathMeasure(path, false);
		final float pathLength = pathMeasure.getLength();
		// One sample every 0.002 units of length plus the end point; a straight diagonal of length
		// about 1.414 gives 707 + 1 = 708 samples.
		final int numPoints = (int)(pathLength / PRECISION) + 1;
		xValues = new float[numPoints];
		yValues = new float[numPoints];

		final float[] position = new float[2];
		for (int i = 0; i < numPoints; i++) {
			// Spreads samples evenly by distance, so i = 0 lands at the start and i = numPoints -
			// 1 at the full length.
			final float distance = (i * pathLength) / (numPoints - 1);
			pathMeasure.getPosTan(distance, position, null);
			xValues[i] = position[0];
			yValues[i] = position[1];
		}
	}

	public static Path createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
		Path path = new Path();
		path.moveTo(0, 0);
		path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
		return path;
	}

	@Override
	public float getInterpolation(float x) {
		if (x <= 0) return 0;
		else if (x >= 1) return 1;

		int lowerIndex, upperIndex;
		lowerIndex = 0;
		upperIndex = xValues.length - 1;
		// Binary search for the pair of sampled x values surrounding x.
		while (upperIndex - lowerIndex > 1) {
			int testIndex = (lowerIndex + upperIndex) / 2;
			if (x < xValues[testIndex]) {
				upperIndex = testIndex;
			} else {
				lowerIndex = testIndex;
			}
		}

		final float xRange = xValues[upperIndex] - xValues[lowerIndex];

		// Duplicate x values: return the y of the lower sample
		if (xRange == 0) {
			return yValues[lowerIndex];
		}

		// Linearly interpolate the y value
		final float ySpan = yValues[upperIndex] - yValues[lowerIndex];
		final float xFraction = (x - xValues[lowerIndex]) / xRange;
		// Example: samples (0.2, 0.3) and (0.3, 0.5) with x = 0.25 give fraction 0.5 and result
		// 0.3 + 0.5 * 0.2 = 0.4.
		return yValues[lowerIndex] + (xFraction * ySpan);
	}
}
