/*
 * Value object for a workout: its event, date and time, distance and duration. The constructor
 * rejects a null in any of the four through Kotlin's parameter checks. Equality and hashing both
 * use all four fields, so two instances with equal parts are interchangeable as map keys.
 */
package unnamed;

import java.time.Duration;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LatestWorkout {
    public final WorkoutEvent workoutId;

    public final ZonedDateTime dateTime;

    public final Distance distance;

    public final Duration duration;

    public LatestWorkout(WorkoutEvent workoutId, ZonedDateTime dateTime, Distance distance, Duration duration) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.workoutId = workoutId;
        this.dateTime = dateTime;
        this.distance = distance;
        this.duration = duration;
    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    public final Distance getDistance() {
        return this.distance;
    }

    public final Duration getDuration() {
        return this.duration;
    }

    public final WorkoutEvent getWorkoutId() {
        return this.workoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof LatestWorkout)) return false;
        LatestWorkout that = (LatestWorkout)other;
        if (!Intrinsics.areEqual(this.workoutId, that.workoutId)) return false;
        if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) return false;
        if (!Intrinsics.areEqual(this.distance, that.distance)) return false;
        if (!Intrinsics.areEqual(this.duration, that.duration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and overflow wraps
        // silently. With part hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        // Calling hashCode on each field directly depends on the constructor's non-null checks.
        return ((((this.workoutId.hashCode() * 31 + this.dateTime.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.duration.hashCode()));
    }

    @Override
    public String toString() {
        // Example output: LatestWorkout(workoutId=W, dateTime=D, distance=X, duration=PT30M),
        // where each part uses its own toString.
        return "LatestWorkout(workoutId=" + this.workoutId + ", dateTime=" + this.dateTime + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
