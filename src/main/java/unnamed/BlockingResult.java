/*
 * Keeps the first non-null value and disposes upstream at that point. A failure is kept only if no
 * value has arrived, and it always counts down.
 */
package unnamed;

public final class BlockingResult<T> extends BlockingResultBase<T> {
  @Override
  public void setFailure(Throwable failure) {
    if (value == null) {
      this.failure = failure;
    }
    countDown();
  }

  @Override
  public void setValue(T value) {
    if (this.value == null) {
      this.value = value;
      upstream.dispose();
      countDown();
    }
  }
}
