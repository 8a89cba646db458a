/*
 * Binds a remote workout id into parameter 1 of a prepared statement, after encoding it to a
 * string through the database's API workout id adapter. The invoke method wraps this in Function1
 * form and returns Unit.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteByRemoteIdBinder extends Lambda implements Function1 {
    public final WorkoutId remoteId;
    public final WorkoutsQueries queries;

    public DeleteByRemoteIdBinder(final WorkoutId remoteId, final WorkoutsQueries queries) {
        super(1);
        this.remoteId = remoteId;
        this.queries = queries;
    }

    public final void bind(SqlPreparedStatement execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        WorkoutId remoteId = this.remoteId;
        // A null id binds SQL NULL without using the adapter. The adapter is fetched again from
        // queries on every call.
        execute.bindString(1, remoteId == null ? null : (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().encode(remoteId));
    }

    @Override
    public Object invoke(Object p1) {
        this.bind((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
