/*
 * Shared animation interpolator instances, plus helpers that interpolate linearly between float or
 * int values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Easing {
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();

    /**
     * The fraction is not clamped, so 0 gives startValue, 1 gives endValue and lerp(0, 10, 1.5)
     * gives 15.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((endValue - startValue) * fraction) + startValue;
    }

    /**
     * Clamps outside [startPosition, endPosition] and is linear inside it: (0, 100, 0.2, 0.6, 0.4)
     * gives fraction 0.5, so the result is 50.
     */
    public static float interpolateRange(float startValue, float endValue, float startPosition, float endPosition, float relativePosition) {
        if (relativePosition < startPosition) {
            return startValue;
        }
        if (relativePosition > endPosition) {
            return endValue;
        }
        return lerp(startValue, endValue, (relativePosition - startPosition) / (endPosition - startPosition));
    }

    public static int lerpInt(int startValue, int endValue, float fraction) {
        // Only the delta is rounded, so lerpInt(0, 3, 0.5) rounds 1.5 to 2.
        return startValue + Math.round(((float) (endValue - startValue)) * fraction);
    }
}
