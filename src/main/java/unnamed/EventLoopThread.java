package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoopThread extends wq1 {
  public abstract Thread getEventThread();

  /**
   * Unparks only when called from another thread. On the event thread itself, nothing is done.
   */
  public final void wakeUp() {
    Thread eventThread = this.getEventThread();
    if (Thread.currentThread() != eventThread) {
      p1.a();
      LockSupport.unpark(eventThread);
    }
  }

  // Hands the delayed task over to the shared executor; it must not reschedule onto itself.
  public final void scheduleDelayed(long taskId, xq1.c delayedTask) {
    // Guards against jv0.B handing a delayed task back to itself. The check runs only when cq0.a()
    // is true.
    if (cq0.a() && this == jv0.B) {
      throw new AssertionError();
    }
    jv0.B.O1(taskId, delayedTask);
  }
}
