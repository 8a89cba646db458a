/*
 * SQLDelight transacter for workout data: one query returns details for a workout id, and the
 * other maps seven metric values into any type through a caller-supplied function.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.Query;

import java.time.Duration;
import kotlin.jvm.functions.Function7;

public interface ReportQueryService extends Transacter {
    Query<WorkoutData> fetchDetails(LocalWorkoutId id);

    <T> Query<T> observeQuery(LocalWorkoutId logEntry, Function7<? super Distance, ? super StrokeRate, ? super Duration, ? super Pace, ? super Energy2, ? super HeartRate, ? super Power, ? extends T> mapper);
}
