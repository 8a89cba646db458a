/*
 * Transacter that also receives a workout's elapsed-time and distance totals.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

import java.time.Duration;

public interface TotalsCallback extends Transacter {
    void onTotalsUpdated(LocalWorkoutId workoutId, long elapsedSeconds, Duration elapsedTime, Distance distance);
}
