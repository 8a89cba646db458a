/*
 * Interpolates 2D points between a keyframe's start and end values, letting an optional value
 * callback override the result. Separate x and y progress allow per-axis easing, while getValue
 * uses one progress for both axes.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation2 extends KeyframeAnimator<PointF> {

    /**
     * Shared output buffer: each call overwrites it, so a caller that keeps a result must copy it
     * before the next interpolation.
     */
    public final PointF reusedPoint = new PointF();

    public PointKeyframeAnimation2(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float progress) {
        return interpolateValue(keyframe, progress, progress, progress);
    }

    @Override
    public PointF interpolateValue(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        //noinspection ConstantConditions
        PointF startPoint = keyframe.startValue;
        //noinspection ConstantConditions
        PointF endPoint = keyframe.endValue;
        if (valueCallback != null) {
            //noinspection ConstantConditions
            PointF value = valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, progress, getLinearKeyframeProgress(), getProgress());

            // A null callback result falls through to linear interpolation below.
            if (value != null) {
                return value;
            }
        }
        // Example: start (0,10), end (100,30), xProgress 0.5 and yProgress 0.25 give (50,15).
        reusedPoint.set(
                startPoint.x + (xProgress * (endPoint.x - startPoint.x)),
                startPoint.y + (yProgress * (endPoint.y - startPoint.y))
        );
        return reusedPoint;
    }
}
