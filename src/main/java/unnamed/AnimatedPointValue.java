/*
 * Holds point keyframes and builds a fresh PointKeyframeAnimation2 over the inherited keyframes
 * list for each createAnimation call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatedPointValue extends PointKeyframeAnimationBase<PointF, PointF> {
    public AnimatedPointValue(List<KeyframeEntry<PointF>> list) {
        super(list);
    }

    @Override
    public Animation2<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation2(keyframes);
    }
}
