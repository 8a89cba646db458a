package unnamed;

import j$.time.Duration;

public interface TotalsCallback extends ScopedResource {
    /**
     * Reports one workout's elapsed time, as seconds and as a Duration, together with the
     * distance.
     */
    void onTotalsUpdated(LocalWorkoutId workoutId, long elapsedSeconds, Duration elapsedTime, Distance2 distance);
}
