/*
 * Keyframe base specialised to Integer values, whose createAnimation wraps the held keyframes in
 * an IntegerKeyframeValueAnimator.
 */
package unnamed;

import java.util.List;

public class IntegerSequenceProvider extends PointKeyframeAnimationBase<Integer, Integer> {
    public IntegerSequenceProvider(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Animation2<Integer, Integer> createAnimation() {
        return new IntegerKeyframeValueAnimator(this.keyframes);
    }
}
