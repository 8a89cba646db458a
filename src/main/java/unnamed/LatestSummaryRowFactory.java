/*
 * Shared Function5 that turns the five decoded columns of the latest-summary query into a
 * SelectLatestSummary row; selectLatestSummary passes INSTANCE as its default mapper.
 */
package unnamed;

import java.time.ZonedDateTime;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function5;

public final class LatestSummaryRowFactory extends Lambda<SelectLatestSummary>
        implements Function5<LocalWorkoutId, ZonedDateTime, Long, Long, WorkoutType, SelectLatestSummary> {
    public static final LatestSummaryRowFactory INSTANCE;

    public LatestSummaryRowFactory() {
        // Arity 5 for the Kotlin lambda base.
        super(5);
    }

    @Override
    public final SelectLatestSummary invoke(LocalWorkoutId workout_id, ZonedDateTime date_extended_iso, Long distance, Long time, WorkoutType workout_type) {
        // Id, date and type must be non-null; distance and time may be null and pass through
        // unchanged.
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        Intrinsics.checkNotNullParameter(date_extended_iso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workout_type, "workout_type");
        return new SelectLatestSummary(workout_id, date_extended_iso, distance, time, workout_type);
    }

    static {
        INSTANCE = new LatestSummaryRowFactory();
    }
}
