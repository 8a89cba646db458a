/*
 * Contract for a component that holds a workout's step list and receives the overall, interval and
 * per-segment timings.
 */
package unnamed;

import java.time.Duration;

import java.util.List;

public interface SessionTimings {

    List<WorkoutStep> getSegments();

    void setRangeDuration(Duration allSegmentsDuration, Duration fullWorkoutDuration);

    void setIntervalDuration(Duration intervalDuration);

    void recordSegment(Distance totalDistance, Duration elapsedTime);
}
