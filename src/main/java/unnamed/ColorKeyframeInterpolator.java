/*
 * Picks a keyframe color without blending: the end color at progress exactly 1.0 when one is set,
 * otherwise the start color.
 */
package unnamed;

import java.util.List;

public class ColorKeyframeInterpolator extends KeyframeAnimator<ColorValue> {
    public ColorKeyframeInterpolator(List<Keyframe<ColorValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public ColorValue getValue(Keyframe<ColorValue> keyframe, float keyframeProgress) {
        Object endValue;
        // Any progress below 1.0f, such as 0.99f, keeps the start color, as does a null end value.
        if (keyframeProgress == 1.0f && (endValue = keyframe.endValue) != null) {
            return (ColorValue) endValue;
        }
        return keyframe.startValue;
    }
}
