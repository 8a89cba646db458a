/*
 * Uncaught-exception handler that passes the throwable, tagged with the thread name given at
 * construction rather than thread.getName(), to the reporter reached through the owner scheduler's
 * primary store. The method is synchronized, so concurrent crashes on one reporter are reported
 * one at a time.
 */
package unnamed;

public final class ThreadCrashReporter implements Thread.UncaughtExceptionHandler {
  public final String threadName;
public final TaskScheduler owner;
  public ThreadCrashReporter(TaskScheduler scheduler, String str) {
      owner = scheduler;
    Checks.checkNotNull(str);
    this.threadName = str;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable th) {
      OneShotTimer oneShotTimer = owner.primaryStore;
      oneShotTimer.getSecondaryStore().getReporter().report(threadName, th);
  }
}
