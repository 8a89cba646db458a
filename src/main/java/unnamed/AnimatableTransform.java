/*
 * Builds one animation per transform property from an AnimatableTransform2, leaving a property
 * null when the source has none. It then fans registration, listener attachment and progress out
 * to every property that exists. getMatrix and getMatrixForProgress both combine the current
 * property values into the single shared matrix field and return it, so each call overwrites the
 * result of the one before. applyValueCallback picks a property by the identity of a PaintDefaults
 * key. It either installs a new ValueAnimation for a missing property or attaches the callback to
 * the one already there.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public class AnimatableTransform {
  public Animation2<?, PointF> position;
  public Animation2<PointF, PointF> anchorPoint;
  public Animation2<Matrix2, Matrix2> scale;
  public Animation2<Float, Float> rotation;
  public FloatKeyframeAnimation skew;
  public FloatKeyframeAnimation skewAxis;
  public Animation2<?, Float> endOpacity;

  public Animation2<Integer, Integer> opacity;
  public Animation2<?, Float> startOpacity;

  /**
   * Each property gets an animation only when the source supplies it. When the source has no
   * opacity, the opacity field keeps its default null.
   */
  public AnimatableTransform(AnimatableTransform2 animatableTransform2) {
    anchorPoint = animatableTransform2.getAnchorPoint() == null ? null : animatableTransform2.getAnchorPoint().createAnimation();
    position = animatableTransform2.getPosition() == null ? null : animatableTransform2.getPosition().createAnimation();
    scale = animatableTransform2.getScale() == null ? null : animatableTransform2.getScale().createAnimation();
    rotation = animatableTransform2.getRotation() == null ? null : animatableTransform2.getRotation().createAnimation();

    // The skew scratch matrices and value buffer are always allocated, since a skew animation may
    // be added later by a value callback. getMatrix touches them only inside its skew branch.
    skew = animatableTransform2.getSkew() == null ? null : (FloatKeyframeAnimation) animatableTransform2.getSkew().createAnimation();
    if (skew != null) {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      skewValues = new float[9];
    } else {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      skewValues = new float[9];
    }

    // The skew axis is read only inside getMatrix's skew branch. With skew present but no axis,
    // getMatrix uses the axis-free values s = 0 and c = 1.
    skewAxis = animatableTransform2.getSkewAngle() == null ? null : (FloatKeyframeAnimation) animatableTransform2
        .getSkewAngle()
        .createAnimation();

    if (animatableTransform2.getOpacity() != null) {
      opacity = animatableTransform2.getOpacity().createAnimation();
    }
    if (animatableTransform2.getStartOpacity() != null) {
      startOpacity = animatableTransform2.getStartOpacity().createAnimation();
    } else {
      startOpacity = null;
    }
    if (animatableTransform2.getEndOpacity() != null) {
      endOpacity = animatableTransform2.getEndOpacity().createAnimation();
    } else {
      endOpacity = null;
    }
  }

  /**
   * All nine fields are passed in this fixed order, including any that are still null.
   */
  public void addAnimationsTo(LayerContext layerContext) {
    layerContext.addAnimation(opacity);
    layerContext.addAnimation(startOpacity);
    layerContext.addAnimation(endOpacity);
    layerContext.addAnimation(anchorPoint);
    layerContext.addAnimation(position);
    layerContext.addAnimation(scale);
    layerContext.addAnimation(rotation);
    layerContext.addAnimation(skew);
    layerContext.addAnimation(skewAxis);
  }

  /**
   * Only animations that exist now get the listener. A ValueAnimation installed later by
   * applyValueCallback gets nothing from an earlier call.
   */
  public void addUpdateListener(Animation2.AnimationListener listener) {
    if (opacity != null) {
      opacity.addUpdateListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addUpdateListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addUpdateListener(listener);
    }
    if (anchorPoint != null) {
      anchorPoint.addUpdateListener(listener);
    }
    if (position != null) {
      position.addUpdateListener(listener);
    }
    if (scale != null) {
      scale.addUpdateListener(listener);
    }
    if (rotation != null) {
      rotation.addUpdateListener(listener);
    }
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAxis != null) {
      skewAxis.addUpdateListener(listener);
    }
  }

  /**
   * Keys are compared by reference. A missing property gets a fresh ValueAnimation and the method
   * returns at once; an existing one falls through to setValueCallback. The two size keys set the
   * x or y callback only when position is a PathKeyframeAnimation; otherwise the chain keeps
   * testing and, with no match, returns false.
   */
  public <T> boolean applyValueCallback(T animatable, KeyframeEvaluator<T> keyframeEvaluator) {
    Animation2 first;
    if (animatable == PaintDefaults.pointA) {
      first = anchorPoint;
      if (first == null) {
        // The animation created here is not added to a layer context or given listeners by this
        // method.
        anchorPoint = new ValueAnimation<>(keyframeEvaluator, new PointF());
        return true;
      }
    } else if (animatable == PaintDefaults.pointB) {
      first = position;
      if (first == null) {
        position = new ValueAnimation<>(keyframeEvaluator, new PointF());
        return true;
      }
    } else if (animatable == PaintDefaults.sizeSmall && position instanceof PathKeyframeAnimation) {
      ((PathKeyframeAnimation)position).setXValueCallback((KeyframeEvaluator<Float>)keyframeEvaluator);
      return true;
    } else if (animatable == PaintDefaults.sizeMedium && position instanceof PathKeyframeAnimation) {
      ((PathKeyframeAnimation)position).setYValueCallback((KeyframeEvaluator<Float>)keyframeEvaluator);
      return true;
    } else if (animatable == PaintDefaults.matrix) {
      first = scale;
      if (first == null) {
        scale = new ValueAnimation<>(keyframeEvaluator, new Matrix2());
        return true;
      }
    } else if (animatable == PaintDefaults.scaleOne) {
      first = rotation;
      if (first == null) {
        rotation = new ValueAnimation<>(keyframeEvaluator, 0f);
        return true;
      }
    } else if (animatable == PaintDefaults.INT_THREE) {
      first = opacity;
      if (first == null) {
        // The integer opacity starts at 100, and start and end opacity start at 100f.
        opacity = new ValueAnimation<>(keyframeEvaluator, 100);
        return true;
      }
    } else if (animatable == PaintDefaults.scaleTwelve) {
      first = startOpacity;
      if (first == null) {
        startOpacity = new ValueAnimation<>(keyframeEvaluator, 100f);
        return true;
      }
    } else if (animatable == PaintDefaults.scaleTwelvePointOne) {
      first = endOpacity;
      if (first == null) {
        endOpacity = new ValueAnimation<>(keyframeEvaluator, 100f);
        return true;
      }
    } else if (animatable == PaintDefaults.defaultFloat) {
      // A single keyframe at 0 means no skew until the callback supplies a value.
      if (skew == null) {
        skew = new FloatKeyframeAnimation(
            Collections.singletonList(new Keyframe<>(0f)
            ));
      }
      first = skew;
    } else if (animatable == PaintDefaults.fallbackFloat) {
      if (skewAxis == null) {
        skewAxis = new FloatKeyframeAnimation(
            Collections.singletonList(new Keyframe<>(0f)
            ));
      }
      first = skewAxis;
    } else {
      return false;
    }
    // This is reached for an animation that already existed or a skew animation just created. The
    // callback is attached to it rather than replacing it.
    first.setValueCallback(keyframeEvaluator);
    return true;
  }

  private static final int M_9 = 9;

  public final Matrix skewMatrix1;
  public final Matrix skewMatrix2;
  public final Matrix skewMatrix3;
  public final float[] skewValues;
  /**
   * This one instance is reset and returned by both matrix getters.
   */
  public final Matrix matrix = new Matrix();

  /**
   * Zeroes all nine entries, so each skew matrix below sets only the cells it needs.
   */
  public final void clearSkewValues() {
    for (int i = 0; i < M_9; ++i) {
      skewValues[i] = 0f;
    }
  }

  /**
   * Because every step uses a pre operation, points are mapped in reverse call order. The anchor
   * offset is applied first, then scale, skew, rotation, and last the position translation.
   */
  public Matrix getMatrix() {
    matrix.reset();

    if (position != null) {
      PointF pointF = position.getValue();
      if (pointF != null) {
        // A zero offset is skipped, which leaves the matrix as it was.
        if (pointF.x != 0f || pointF.y != 0f) {
          matrix.preTranslate(pointF.x, pointF.y);
        }
      }
    }

    if (rotation != null) {
      float value;
      // A ValueAnimation is read through getValue. Any other rotation animation is read as a float
      // keyframe animation.
      if (rotation instanceof ValueAnimation) {
        value = rotation.getValue();
      } else {
        value = ((FloatKeyframeAnimation)rotation).getFloatValue();
      }
      if (value != 0f) {
        matrix.preRotate(value);
      }
    }

    if (skew != null) {
      float s;
      // Since cos(90° − a) = sin a and sin(90° − a) = cos a, s is the sine and c is the cosine of
      // the skew axis. For an axis of 30°, s = 0.5 and c ≈ 0.866.
      if (skewAxis == null) {
        s = 0f;
      } else {
        s = (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90));
      }

      float c;
      if (skewAxis == null) {
        c = 1f;
      } else {
        c = (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90));
      }

      // The skew angle is in degrees; 45° gives a shear factor of 1.
      float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

      // The nine values fill the 3×3 matrix row by row. The first matrix rotates by the axis, the
      // second shears y by tan·x, and the third has the same entries as the first with c negated,
      // which undoes that rotation.
      clearSkewValues();
      skewValues[0] = s;
      skewValues[1] = c;
      skewValues[3] = -c;
      skewValues[4] = s;
      skewValues[8] = 1f;
      skewMatrix1.setValues(skewValues);

      clearSkewValues();
      skewValues[0] = 1f;
      skewValues[3] = tan;
      skewValues[4] = 1f;
      skewValues[8] = 1f;
      skewMatrix2.setValues(skewValues);

      clearSkewValues();
      skewValues[0] = s;
      skewValues[1] = -c;
      skewValues[3] = c;
      skewValues[4] = s;
      skewValues[8] = 1f;
      skewMatrix3.setValues(skewValues);

      // After these pre-concatenations, skewMatrix3 holds third × second × first. Points are
      // therefore rotated, sheared along the axis and rotated back.
      skewMatrix2.preConcat(skewMatrix1);
      skewMatrix3.preConcat(skewMatrix2);
      matrix.preConcat(skewMatrix3);
    }

    if (scale != null) {
      Matrix2 scaleFactor = scale.getValue();
      if (scaleFactor.getScaleX() != 1f || scaleFactor.getScaleY() != 1f) {
        matrix.preScale(scaleFactor.getScaleX(), scaleFactor.getScaleY());
      }
    }
    // Translating by the negative anchor moves the anchor to the origin, so scale, skew and
    // rotation all act around it.
    if (anchorPoint != null) {
      PointF anchor = anchorPoint.getValue();
      if (anchor.x != 0f || anchor.y != 0f) {
        matrix.preTranslate(-anchor.x, -anchor.y);
      }
    }
    return matrix;
  }

  /**
   * Scales the transform by a multiplier. Position grows linearly, scale grows as a power and
   * rotation grows linearly around the anchor; skew and the anchor translation are left out. With
   * scale 2 and multiplier 0.5, the factor is 2^0.5 ≈ 1.414. A multiplier of 0 gives no offset, a
   * scale of 1 and no rotation.
   */
  public Matrix getMatrixForProgress(float multiplier) {
    PointF translatePos = position == null ? null : position.getValue();
    Matrix2 scale = this.scale == null ? null : this.scale.getValue();

    matrix.reset();
    if (translatePos != null) {
      matrix.preTranslate(translatePos.x * multiplier, translatePos.y * multiplier);
    }
    if (scale != null) {
      matrix.preScale(
          (float) Math.pow(scale.getScaleX(), multiplier),
          (float) Math.pow(scale.getScaleY(), multiplier));
    }
    if (rotation != null) {
      float rotation = this.rotation.getValue();
      PointF pivot = anchorPoint == null ? null : anchorPoint.getValue();
      matrix.preRotate(rotation * multiplier,
          pivot == null ? 0f : pivot.x,
          pivot == null ? 0f : pivot.y);
    }
    return matrix;
  }

  public Animation2<?, Integer> getOpacity() {
    return opacity;
  }

  public Animation2<?, Float> getStartOpacity() {
    return startOpacity;
  }

  public Animation2<?, Float> getEndOpacity() {
    return endOpacity;
  }

  /**
   * The same progress is forwarded to every animation that exists.
   */
  public void setProgress(float progress) {
    if (opacity != null) {
      opacity.setProgress(progress);
    }
    if (startOpacity != null) {
      startOpacity.setProgress(progress);
    }
    if (endOpacity != null) {
      endOpacity.setProgress(progress);
    }
    if (anchorPoint != null) {
      anchorPoint.setProgress(progress);
    }
    if (position != null) {
      position.setProgress(progress);
    }
    if (scale != null) {
      scale.setProgress(progress);
    }
    if (rotation != null) {
      rotation.setProgress(progress);
    }
    if (skew != null) {
      skew.setProgress(progress);
    }
    if (skewAxis != null) {
      skewAxis.setProgress(progress);
    }
  }
}
