/*
 * Holds one query row as immutable public fields, read directly or through the getters. Distance
 * and duration are boxed Longs so a null from the query survives; unboxing them unchecked throws.
 */
package unnamed;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;

/**
 * One row of selectLatestSummary. Distance and duration are the raw max() values, millimeters and
 * milliseconds, and may be null.
 */
public final class SelectLatestSummary {
    public final LocalWorkoutId workoutId;
    public final ZonedDateTime dateTime;
    public final Long distanceMillimeters;
    public final Long duration;
    /**
     * workoutType has no getter and is read through the field.
     */
    public final WorkoutType workoutType;

    public SelectLatestSummary(LocalWorkoutId workoutId, ZonedDateTime dateTime, Long distanceMillimeters, Long duration, WorkoutType workoutType) {
        this.workoutId = workoutId;
        this.dateTime = dateTime;
        this.distanceMillimeters = distanceMillimeters;
        this.duration = duration;
        this.workoutType = workoutType;
    }

    public final LocalWorkoutId getWorkoutId() {
        return this.workoutId;
    }

    public final ZonedDateTime getDateTime() {
        return this.dateTime;
    }

    public final Long getDistanceMillimeters() {
        return this.distanceMillimeters;
    }

    public final Long getDuration() {
        return this.duration;
    }
}
