/*
 * Declares a source of finish events and the value type they carry: distance, elapsed time and
 * stroke count. The type gives value equality, hashing and a readable string over all three
 * fields.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface FinishEventSource2 {

    /** Emits finish events. */
    Observable<FinishEvent> finishEvents();

    /**
     * Immutable value: two events are equal only when distance, time and stroke count all match,
     * so equal events also hash alike.
     */
    public final class FinishEvent {

        public final Distance distance;
        public final Duration time;
        public final int strokeCount;

        public FinishEvent(
                final Distance distance,
                final Duration time,
                final int strokeCount
        ) {
            // Distance and time are rejected when null. hashCode calls their hashCode directly and
            // depends on this.
            Intrinsics.checkNotNullParameter((Object)distance,"distance");
            Intrinsics.checkNotNullParameter((Object)time,"time");
            this.distance = distance;
            this.time = time;
            this.strokeCount = strokeCount;
        }

        @Override
        public boolean equals(final Object o) {
            if (this != o) {
                if (o instanceof FinishEvent) {
                  FinishEvent other = (FinishEvent)o;
                  if (!Intrinsics.areEqual(this.distance,other.distance)) {
                     return false;
                  }

                  if (!Intrinsics.areEqual(this.time,other.time)) {
                     return false;
                  }

                  if (this.strokeCount != other.strokeCount) {
                     return false;
                  }
                  return true;
               }

                return false;
            } else {
               return true;
          }
        }

        @Override
        public int hashCode() {
           int result = this.distance.hashCode();
           // Combines the fields with multiplier 31, as (distance * 31 + time) * 31 + strokeCount,
           // using the same three fields that equals compares.
           return (result * 31 + this.time.hashCode()) * 31 + this.strokeCount;
        }

        @Override
        public String toString() {
           return "FinishEvent(distance=" + this.distance + ", time=" + this.time + ", strokeCount=" + this.strokeCount + ")";
        }
    }
}
