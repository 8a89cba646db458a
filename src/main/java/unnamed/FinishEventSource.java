package unnamed;

import j$.time.Duration;

public interface FinishEventSource extends WorkoutEventSource {

  Companion COMPANION = Companion.INSTANCE;

  Observable2<Distance2> getDistances();

  Observable2<Option2<RowerSample>> getStateUpdates();

  Single2<FinishEvent> getFinishEvents();

  /**
   * Value object: equals and hashCode both cover distance, time and strokeCount.
   */
  final class FinishEvent {

    public final Distance2 distance;
    public final Duration time;
    public final int strokeCount;

    public FinishEvent(Distance2 distance, Duration time, int strokeCount) {
      // Only distance and time are checked; strokeCount takes any int, including 0 or negative
      // values.
      Checks.checkParameter(distance, "distance");
      Checks.checkParameter(time, "time");
      this.distance = distance;
      this.time = time;
      this.strokeCount = strokeCount;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof FinishEvent)) return false;
      FinishEvent other = (FinishEvent) object;
      if (!Checks.areEqual(this.distance, other.distance)) return false;
      if (!Checks.areEqual(this.time, other.time)) return false;
      return this.strokeCount == other.strokeCount;
    }

    @Override
    public int hashCode() {
      // Fields are combined with multiplier 31, in the same set equals compares.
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
     * All three arguments are checked before delegating. Schedulers2.io() is always passed, and
     * callers cannot pick another.
     */
    public final FinishEventSource create(Distance2 workoutDistance, ErgDataProvider ergDataProvider, SegmentListener recorder) {
      Checks.checkParameter(workoutDistance, "workoutDistance");
      Checks.checkParameter(ergDataProvider, "ergDataProvider");
      Checks.checkParameter(recorder, "recorder");
      return RowWorkout.FACTORY.create(workoutDistance, ergDataProvider, recorder, Schedulers2.io());
    }
  }

}
