/*
 * Runnable that flushes the target, hands it the completion callback, then drains it, always in
 * that order.
 */
package unnamed;

public final class FlushAndRunTask implements Runnable {
  public final Delegate target;
  public final Runnable onComplete;

  public FlushAndRunTask(QueueOwner owner, Delegate target, Runnable onComplete) {
    this.target = target;
    this.onComplete = onComplete;
  }

  @Override
  public final void run() {
    target.flush();
    target.runOnComplete(onComplete);
    target.drain();
  }
}
