/*
 * Holds the figures of one workout for sharing as an immutable value, with equality, hashing and a
 * text form over all seven fields. The constructor checks that workoutType, date, distance and
 * duration are non-null. strokeRate and splitTime may be null, and equals and hashCode handle that
 * case.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ShareWorkoutDetails {
  public final WorkoutType workoutType;
  public final ZonedDateTime date;
  public final Distance distance;
  public final Duration duration;
  public final StrokeRate strokeRate;
  public final Pace splitTime;

  public final boolean finishedNow;

  public ShareWorkoutDetails(boolean finishedNow, WorkoutType workoutType, ZonedDateTime date,
      Distance distance, Duration duration, StrokeRate strokeRate, Pace splitTime) {
    // Only these four are checked; a null argument here throws from the Kotlin runtime before any
    // field is set.
    Intrinsics.checkNotNullParameter(workoutType, "workoutType");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(distance, "distance");
    Intrinsics.checkNotNullParameter(duration, "duration");
    this.finishedNow = finishedNow;
    this.workoutType = workoutType;
    this.date = date;
    this.distance = distance;
    this.duration = duration;
    this.strokeRate = strokeRate;
    this.splitTime = splitTime;
  }

  public final WorkoutType getWorkoutType() {
    return this.workoutType;
  }

  public final ZonedDateTime getDate() {
    return this.date;
  }

  public final Distance getDistance() {
    return this.distance;
  }

  public final Duration getDuration() {
    return this.duration;
  }

  public final boolean isFinishedNow() {
    return this.finishedNow;
  }

  public final StrokeRate getStrokeRate() {
    return this.strokeRate;
  }

  public final Pace getSplitTime() {
    return this.splitTime;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ShareWorkoutDetails)) {
      return false;
    } else {
      ShareWorkoutDetails other = (ShareWorkoutDetails) obj;
      if (this.finishedNow != other.finishedNow) {
        return false;
      } else if (this.workoutType != other.workoutType) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, other.date)) {
        return false;
      } else if (!Intrinsics.areEqual(this.distance, other.distance)) {
        return false;
      } else if (!Intrinsics.areEqual(this.duration, other.duration)) {
        // areEqual is null-safe, so two null stroke rates, or two null split times, count as
        // equal.
        return false;
      } else if (!Intrinsics.areEqual(this.strokeRate, other.strokeRate)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.splitTime, other.splitTime);
      }
    }
  }

  @Override
  public int hashCode() {
    // Chains the field hashes with multiplier 31 in field order, starting from 1 or 0 for
    // finishedNow; a null strokeRate or splitTime contributes 0.
    int result = this.finishedNow ? 1 : 0;
    result = (31 * result + this.workoutType.hashCode()) * 31 + this.date.hashCode();
    result = (31 * result + this.distance.hashCode()) * 31 + this.duration.hashCode();
    StrokeRate strokeRate = this.strokeRate;
    int fieldHash;
    if (strokeRate == null) {
      fieldHash = 0;
    } else {
      fieldHash = strokeRate.hashCode();
    }

    // Multiplies by 31 before splitTime's hash is added, which completes the chain for the last
    // field.
    result = (result * 31 + fieldHash) * 31;
    Pace splitTime = this.splitTime;
    if (splitTime == null) {
      fieldHash = 0;
    } else {
      fieldHash = splitTime.hashCode();
    }

    return result + fieldHash;
  }

  @Override
  public String toString() {
    return "ShareWorkoutDetails(finishedNow=" + this.finishedNow + ", workoutType=" + this.workoutType
        + ", date=" + this.date + ", distance=" + this.distance + ", duration=" + this.duration
        + ", strokeRate=" + this.strokeRate + ", splitTime=" + this.splitTime + ")";
  }

  public static enum WorkoutType {
    Time,
    Distance,
    Free,
    Interval,
    Manual;

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it without
     * affecting other callers.
     */
    public static final WorkoutType[] getAll() {
      return new WorkoutType[] {Time, Distance, Free, Interval, Manual};
    }
  }
}
