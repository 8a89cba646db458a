/*
 * Describes a workout event source that streams covered distances and optional rower samples, and
 * yields one finish event carried by the FinishEvent value class. Implementations come from
 * Companion.create, which hands the workout distance, data provider and recorder to
 * RowWorkout.Factory.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import arrow.core.Option;

public interface FinishEventSource extends WorkoutEventSource {

  Companion COMPANION = Companion.INSTANCE;

  Observable<Distance> getDistances();

  /**
   * Each update is wrapped in an Option, so an update can carry no sample.
   */
  Observable<Option<RowerSample>> getStateUpdates();

  /**
   * A Single, so each subscriber gets one finish event or an error.
   */
  Single<FinishEvent> getFinishEvents();

  /**
   * Immutable value holding the distance, elapsed time and stroke count at the finish; distance
   * and time must be non-null.
   */
  final class FinishEvent {

    public final Distance distance;
    public final Duration time;
    public final int strokeCount;

    public FinishEvent(Distance distance, Duration time, int strokeCount) {
      Intrinsics.checkNotNullParameter(distance, "distance");
      Intrinsics.checkNotNullParameter(time, "time");
      this.distance = distance;
      this.time = time;
      this.strokeCount = strokeCount;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof FinishEvent)) return false;
      FinishEvent other = (FinishEvent) object;
      if (!Intrinsics.areEqual(this.distance, other.distance)) return false;
      if (!Intrinsics.areEqual(this.time, other.time)) return false;
      return this.strokeCount == other.strokeCount;
    }

    @Override
    public int hashCode() {
      // Combines the same three fields that equals compares, in the same order, so equal events
      // share a hash code.
      int result = this.distance.hashCode();
      result = 31 * result + this.time.hashCode();
      result = 31 * result + this.strokeCount;
      return result;
    }

    @Override
    public String toString() {
      return "FinishEvent(distance=" + this.distance + ", time=" + this.time + ", strokeCount=" + this.strokeCount + ")";
    }

  }

  final class Companion {

    public static final FinishEventSource.Companion INSTANCE = new FinishEventSource.Companion();

    /**
     * All three arguments are checked before delegating. Schedulers.io() is always passed, and
     * callers cannot pick another.
     */
    public final FinishEventSource create(Distance workoutDistance, ErgDataProvider ergDataProvider, SegmentListener recorder) {
      Intrinsics.checkNotNullParameter(workoutDistance, "workoutDistance");
      Intrinsics.checkNotNullParameter(ergDataProvider, "ergDataProvider");
      Intrinsics.checkNotNullParameter(recorder, "recorder");
      return RowWorkout.Factory.create(workoutDistance, ergDataProvider, recorder, Schedulers.io());
    }
  }

}
