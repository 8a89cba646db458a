/*
 * Maps one row of the part-results query by reading columns 0 to 2 in order. Elapsed time and
 * distance are decoded through the workout-results column adapters of the database held by the
 * queries object. The part number and the decoded values then go to the supplied three-argument
 * mapper, whose return value becomes the row's result.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PartResultMapper extends Lambda implements Function1 {
    public final Function3 mapper;
    public final WorkoutDetailsQueries queries;

    public PartResultMapper(Function3 mapper, WorkoutDetailsQueries queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Function3 function = mapper;
        Long partNumber = cursor.getLong(0);
        // All three columns are required: a SQL NULL in any of them fails its checkNotNull before
        // the mapper is called.
        Intrinsics.checkNotNull(partNumber);
        ColumnAdapter<Duration, Long> elapsedTimeAdapter = WorkoutDetailsQueries.getDatabase(queries).getWorkoutResultsAdapter().getElapsedTimeMillisAdapter();
        Long elapsedTimeValue = cursor.getLong(1);
        Intrinsics.checkNotNull(elapsedTimeValue);
        Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
        ColumnAdapter distanceAdapter = WorkoutDetailsQueries.getDatabase(queries).getWorkoutResultsAdapter().getDistanceMillimetersAdapter();
        Long distanceValue = cursor.getLong(2);
        Intrinsics.checkNotNull(distanceValue);
        return function.invoke(partNumber, elapsedTime, distanceAdapter.decode(distanceValue));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SqlCursor) o);
    }
}
