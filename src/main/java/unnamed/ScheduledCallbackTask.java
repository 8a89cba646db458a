/*
 * Runnable that keeps an owner and two long values; when run, it posts a new CallbackWrapper
 * around itself to the scheduler reached through owner.service.host.
 */
package unnamed;

public final class ScheduledCallbackTask implements Runnable {
   public final DeviceSession owner;
   public final long value1;
   public final long value2;

   public ScheduledCallbackTask(DeviceSession owner, long value1, long value2) {
      this.owner = owner;
      this.value1 = value1;
      this.value2 = value2;
   }

   @Override
   public final void run() {
      this.owner.service.host.getScheduler().post(new CallbackWrapper(this));
   }
}
