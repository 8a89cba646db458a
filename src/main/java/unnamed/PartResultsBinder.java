/*
 * Binds the single parameter of the part-results statement: the query's workout id is encoded
 * through the workout-results workout-id column adapter and bound as a long.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PartResultsBinder extends Lambda implements Function1 {
    public final WorkoutDetailsQueries queries;
    public final WorkoutDetailsQueries.PartResultsQuery query;

    public PartResultsBinder(WorkoutDetailsQueries queries, WorkoutDetailsQueries.PartResultsQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bindParameters(SqlPreparedStatement keyValueWriter) {
        Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
        // Index 1 is the only placeholder in the part-results SQL; the cast expects the adapter to
        // encode to a Long.
        keyValueWriter.bindLong(1, (Long) WorkoutDetailsQueries.getDatabase(queries).getWorkoutResultsAdapter().getWorkoutIdAdapter().encode(query.getWorkoutId()));
    }

    @Override
    public Object invoke(Object o) {
        bindParameters((SqlPreparedStatement) o);
        // Returning Unit satisfies the Function1 contract for a binder that produces no value.
        return Unit.INSTANCE;
    }
}
