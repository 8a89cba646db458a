/*
 * Produces a keyframe value by loading the interpolation inputs into the held Evaluator and
 * passing the result of update to evaluate. Subclasses may override evaluate, while the base
 * version returns the fixed value given at construction, or null.
 */
package unnamed;

public class KeyframeEvaluator<T> {

  public final Evaluator<T> evaluator = new Evaluator<>();
  public T value = null;

  public KeyframeEvaluator() {
  }

  public KeyframeEvaluator(T value) {
    this.value = value;
  }

  /**
   * Returns the value for the given evaluator state; the base version ignores the state.
   */
  public T evaluate(Evaluator<T> evaluator) {
    return value;
  }

  public final T interpolate(float startfraction, float endFraction, T startVal, T endVal,
                float fraction, float startFraction, float endFraction1) {
    Evaluator<T> evaluator =
        this.evaluator.update(
            startfraction, endFraction, startVal, endVal, fraction, startFraction, endFraction1);
    return evaluate(evaluator);
  }

  public final void setAnimation(KeyframeAnimation<?, ?> animation) {
  }
}
