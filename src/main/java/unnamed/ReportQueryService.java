package unnamed;

import j$.time.Duration;

/**
 * Per-workout queries. observeQuery passes the workout's metrics through the caller's mapper to
 * produce T.
 */
public interface ReportQueryService extends ScopedResource {
    Query<WorkoutData> fetchDetails(LocalWorkoutId id);

    <T> Query<T> observeQuery(LocalWorkoutId logEntry, ReportMapper<? super Distance2, ? super StrokeRate, ? super Duration, ? super Pace, ? super Energy, ? super ElapsedTime, ? super Power2, ? extends T> mapper);
}
