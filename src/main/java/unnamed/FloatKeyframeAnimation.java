/*
 * Creates a new FloatValueAnimation over the base class's keyframes on each createAnimation call.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends PointKeyframeAnimationBase<Float, Float> {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public Animation2<Float, Float> createAnimation() {

    return new FloatValueAnimation(keyframes);
  }
}
