/*
 * Thread that starts itself on construction and waits up to timeoutMillis on a one-count latch. If
 * the latch is not released in time, or the wait is interrupted, it cancels the target and sets
 * fired. The target is held weakly, so a collected target is skipped and fired stays false.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
  public final long timeoutMillis;
  public final WeakReference<TimeoutTarget> target;
  public final CountDownLatch latch;

  public boolean fired;

  public TimeoutWatchdog(TimeoutTarget target, long timeoutMillis) {
    this.target = new WeakReference<>(target);
    this.timeoutMillis = timeoutMillis;
    this.latch = new CountDownLatch(1);
    this.fired = false;
    start();
  }


  public final void onTimeout() {
    final TimeoutTarget threadLocalWatcherStore = target.get();
    if (threadLocalWatcherStore == null) {
      return;
    }

    threadLocalWatcherStore.cancel();
    fired = true;
  }

  @Override
  public final void run() {
    try {
      // Fires when the latch is not released within the timeout.
      if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
        onTimeout();
      }
    } catch (InterruptedException e) {
      onTimeout();
    }
  }
}
