package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

public final class LatestWorkout {
    public final WorkoutEvent workoutId;

    public final ZonedDateTime dateTime;

    public final Distance2 distance;

    public final Duration duration;

    public LatestWorkout(WorkoutEvent workoutId, ZonedDateTime dateTime, Distance2 distance, Duration duration) {
        Intrinsics.g(workoutId, "workoutId");
        Intrinsics.g(dateTime, "dateTime");
        Intrinsics.g(distance, "distance");
        Intrinsics.g(duration, "duration");
        this.workoutId = workoutId;
        this.dateTime = dateTime;
        this.distance = distance;
        this.duration = duration;
    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    public final Distance2 getDistance() {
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
        if (!(other instanceof LatestWorkout)) return false;
        LatestWorkout that = (LatestWorkout)other;
        if (!Intrinsics.c(this.workoutId, that.workoutId)) return false;
        if (!Intrinsics.c(this.dateTime, that.dateTime)) return false;
        if (!Intrinsics.c(this.distance, that.distance)) return false;
        if (!Intrinsics.c(this.duration, that.duration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return ((((this.workoutId.hashCode() * 31 + this.dateTime.hashCode()) * 31 + this.distance.hashCode()) * 31 + this.duration.hashCode()));
    }

    @Override
    public String toString() {
        return "LatestWorkout(workoutId=" + this.workoutId + ", dateTime=" + this.dateTime + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
