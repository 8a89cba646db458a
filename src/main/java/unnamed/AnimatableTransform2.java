/*
 * Holds the nine keyframe sources that make up a transform as public final fields with plain
 * getters: anchor point, position, scale, rotation, opacity, start and end opacity, skew and skew
 * angle. Any of them may be null, and the no-argument constructor leaves every one null.
 * createContent wraps this instance in an AnimatableTransform. The SessionFactory3 create method
 * returns null, so a transform yields no ChartListener.
 */
package unnamed;

import android.graphics.PointF;

public class AnimatableTransform2 implements SessionFactory3 {

  public final PointKeyframeList anchorPoint;
  public final KeyframeSource<PointF, PointF> position;
  public final ScaleKeyframeList scale;
  public final FloatKeyframeAnimation rotation;
  public final IntegerKeyframeAnimation opacityValue;

  public final FloatKeyframeAnimation startOpacity;
  public final FloatKeyframeAnimation endOpacity;
  public final FloatKeyframeAnimation skew;
  public final FloatKeyframeAnimation skewAngle;

  public AnimatableTransform2() {
    // Delegates to the full constructor with nine nulls, so every getter of this instance returns
    // null.
    this(null, null, null, null, null, null, null, null, null);
  }

  public AnimatableTransform2(PointKeyframeList anchorPoint,
      KeyframeSource<PointF, PointF> position,
      ScaleKeyframeList scale,
      FloatKeyframeAnimation rotation,
      IntegerKeyframeAnimation opacityValue,
      FloatKeyframeAnimation startOpacity,
      FloatKeyframeAnimation endOpacity,
      FloatKeyframeAnimation skew,
      FloatKeyframeAnimation skewAngle) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacityValue = opacityValue;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }

  public PointKeyframeList getAnchorPoint() {
    return anchorPoint;
  }

  public KeyframeSource<PointF, PointF> getPosition() {
    return position;
  }

  public ScaleKeyframeList getScale() {
    return scale;
  }

  public FloatKeyframeAnimation getRotation() {
    return rotation;
  }

  public IntegerKeyframeAnimation getOpacity() {
    return opacityValue;
  }

  public FloatKeyframeAnimation getStartOpacity() {
    return startOpacity;
  }

  public FloatKeyframeAnimation getEndOpacity() {
    return endOpacity;
  }

  public FloatKeyframeAnimation getSkew() {
    return skew;
  }

  public FloatKeyframeAnimation getSkewAngle() {
    return skewAngle;
  }

  public AnimatableTransform createContent() {
    return new AnimatableTransform(this);
  }

  /**
   * Ignores both arguments and returns null, so callers of create must cope with a null
   * ChartListener for this type.
   */
  @Override
  public ChartListener create(RenderContext drawable, LayerContext baseLayer) {
    return null;
  }
}
