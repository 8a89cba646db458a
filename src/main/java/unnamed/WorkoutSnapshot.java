package unnamed;

/**
 * Read-only view of a workout: distance, start and end times, title and active flag.
 */
public interface WorkoutSnapshot {

    double getDistance();

    long getStartTime();

    long getEndTime();

    String getTitle();

    boolean isActive();
}
