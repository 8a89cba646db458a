/*
 * Measures screen engagement time and records it as an "_e" event carrying the elapsed
 * milliseconds under "_et". The constructor and start set both timestamps, and recordEngagement
 * sends the event, moves startTime forward and re-arms timeoutTask. reset clears both timestamps,
 * and both it and cancelTimeout cancel the pending timeout.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTimer {
   public final rn8 timeoutTask;
   public long lastRecordTime;
   public long startTime;
   public final cs9 tracker;

   public EngagementTimer(cs9 tracker) {
      this.tracker = tracker;
      this.timeoutTask = new tr9(this, tracker.a);
      this.startTime = tracker.a.t().b();
      this.lastRecordTime = this.startTime;
   }

   public final void reset() {
      this.timeoutTask.b();
      this.startTime = 0L;
      this.lastRecordTime = 0L;
   }

   public final boolean recordEngagement(boolean force, boolean isFinal, long now) {
      cs9 tracker = this.tracker;
      tracker.e();
      tracker.f();
      n0a.c();
      if(!tracker.a.z().B(null, r49.j0) || tracker.a.l()) {
         tracker.a.F().o.b(tracker.a.t().a());
      }

      // Example: startTime 5000 and now 5600 give 600 ms, so without force nothing is sent and
      // false is returned.
      long elapsed = now - this.startTime;
      if(!force && elapsed < 1000L) {
         this.tracker.a.b().s().b("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
         return false;
      }

      // Non-final records measure from the previous record rather than startTime; a final record
      // keeps the whole span since startTime.
      if(!isFinal) {
         elapsed = now - this.lastRecordTime;
         this.lastRecordTime = now;
      }

      this.tracker.a.b().s().b("Recording user engagement, ms", elapsed);
      Bundle bundle = new Bundle();
      bundle.putLong("_et", elapsed);
      boolean enabled = this.tracker.a.z().D();
      ju9.v(this.tracker.a.K().q(!enabled), bundle, true);
      zl8 config = this.tracker.a.z();
      n49<Boolean> flag = r49.U;
      // The "_fr" marker is added to final records only while r49.U is off; while it is on, final
      // records are not sent at all, as the next check shows.
      if(!config.B(null, flag) && isFinal) {
         bundle.putLong("_fr", 1L);
      }

      if(!this.tracker.a.z().B(null, flag) || !isFinal) {
         this.tracker.a.I().r("auto", "_e", bundle);
      }

      this.startTime = now;
      this.timeoutTask.b();
      // Reschedule after one hour.
      this.timeoutTask.d(3600000L);
      return true;
   }

   public final void cancelTimeout(long time) {
      this.timeoutTask.b();
   }

   public final void start(long time) {
      this.tracker.e();
      this.timeoutTask.b();
      this.startTime = time;
      this.lastRecordTime = time;
   }
}
