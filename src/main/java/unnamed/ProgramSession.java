/*
 * Transacter interface with one start operation. It takes a workout id, a program id, and
 * distance, stroke rate, duration, pace, energy, heart rate and power values.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;

import java.time.Duration;

public interface ProgramSession extends Transacter {
    void start(
        LocalWorkoutId id,
        int programId,
        Distance traveledDistance,
        StrokeRate strokeRate,
        Duration duration,
        Pace pace,
        Energy2 totalEnergy,
        HeartRate heartRate,
        Power power);
}
