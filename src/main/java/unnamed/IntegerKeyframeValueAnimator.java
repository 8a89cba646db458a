/*
 * Computes integer values from keyframes: getCurrentValue and i both go through computeValue. When
 * field e is set, computeValue first asks it and returns its result unless that result is null.
 * Otherwise it passes the progress, run through ct3.c, together with the keyframe's b and c to
 * nb2.c.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeValueAnimator extends x43<Integer> {

  public IntegerKeyframeValueAnimator(List<w43<Integer>> keyframes) {
    super(keyframes);
  }

  public int getCurrentValue() {
    return computeValue(b(), d());
  }

  public int computeValue(w43<Integer> keyframe, float keyframeProgress) {
    // Both b and c must be present; a keyframe missing either throws instead of yielding a
    // default.
    if (keyframe.b == null || keyframe.c == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    fj3<Integer> e = this.e;
    if (e != null) {
      Integer value = e.b(keyframe.g, keyframe.h,
          keyframe.b, keyframe.c, keyframeProgress, e(), f());
      if (value != null) {
        return value;
      }
    }

    // This is reached only when e is unset or returned null; ct3.c gets the progress with the
    // bounds 0 and 1.
    keyframeProgress = ct3.c(keyframeProgress, 0.0F, 1.0F);
    return nb2.c(keyframeProgress,
        keyframe.b, keyframe.c);
  }

  @Override
  public Integer i(w43<Integer> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }
}
