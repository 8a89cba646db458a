/*
 * Maps one row of the strokes query by reading its six columns in order, decoding each through the
 * matching strokes column adapter, and passing the six results to the supplied mapper. Elapsed
 * time, distance and stroke rate (columns 0, 1, 3) are required and fail on SQL NULL. Speed, power
 * and heart rate (columns 2, 4, 5) are optional: a NULL column yields null without its adapter
 * being called.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;

public final class StrokeMapper extends Lambda implements Function1 {
    public final Function6 mapper;
    public final WorkoutDetailsQueries queries;

    public StrokeMapper(Function6 mapper, WorkoutDetailsQueries queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function6 function = mapper;
        ColumnAdapter<Duration, Long> elapsedTimeAdapter = WorkoutDetailsQueries.getDatabase(queries).getStrokesAdapter().getElapsedTimeAdapter();
        Long elapsedTimeValue = cursor.getLong(0);
        Intrinsics.checkNotNull(elapsedTimeValue);
        Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
        ColumnAdapter<Distance, Long> distanceAdapter = WorkoutDetailsQueries.getDatabase(queries).getStrokesAdapter().getDistanceAdapter();
        Long distanceValue = cursor.getLong(1);
        Intrinsics.checkNotNull(distanceValue);
        Object distance = distanceAdapter.decode(distanceValue);
        // Speed is read as a double, unlike the integer columns around it, and only a non-null
        // value reaches the speed adapter.
        Number speedValue = cursor.getDouble(2);
        Pace pace;
        if (speedValue == null) {
            pace = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            double doubleValue = speedValue.doubleValue();
            pace = (Pace) WorkoutDetailsQueries.getDatabase(workoutQueries).getStrokesAdapter().getSpeedAdapter().decode(doubleValue);
        }
        // Stroke rate is also a double column but, unlike speed, it is required.
        ColumnAdapter<StrokeRate, Double> strokeRateAdapter = WorkoutDetailsQueries.getDatabase(queries).getStrokesAdapter().getStrokeRateAdapter();
        Double strokeRateValue = cursor.getDouble(3);
        Intrinsics.checkNotNull(strokeRateValue);
        Object strokeRate = strokeRateAdapter.decode(strokeRateValue);
        // Power and heart rate are integer columns read with getLong; each follows the same
        // null-passing pattern as speed.
        Number powerValue = cursor.getLong(4);
        Power power;
        if (powerValue == null) {
            power = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = powerValue.longValue();
            power = (Power) WorkoutDetailsQueries.getDatabase(workoutQueries).getStrokesAdapter().getPowerAdapter().decode(longValue);
        }
        Number heartRateValue = cursor.getLong(5);
        HeartRate heartRate;
        if (heartRateValue == null) {
            heartRate = null;
        } else {
            WorkoutDetailsQueries workoutQueries = queries;
            long longValue = heartRateValue.longValue();
            heartRate = (HeartRate) WorkoutDetailsQueries.getDatabase(workoutQueries).getStrokesAdapter().getHeartRateAdapter().decode(longValue);
        }
        // Argument order must match the Function6 parameters: time, distance, pace, stroke rate,
        // power, heart rate, as StrokeFactory expects.
        return function.invoke(elapsedTime, distance, pace, strokeRate, power, heartRate);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }
}
