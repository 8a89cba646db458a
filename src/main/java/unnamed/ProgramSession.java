package unnamed;

import j$.time.Duration;

/**
 * Every metric is passed as its own argument, alongside the workout id and a plain int program id.
 */
public interface ProgramSession extends ScopedResource {
    void start(
        LocalWorkoutId id,
        int programId,
        Distance2 traveledDistance,
        StrokeRate strokeRate,
        Duration duration,
        Pace pace,
        Energy totalEnergy,
        ElapsedTime heartRate,
        Power2 power);
}
