/*
 * Adapts a caller's one-argument mapper into a cursor mapper. It reads column 0 as a string,
 * decodes it into a WorkoutId through the API workout id adapter, and returns whatever the
 * caller's mapper produces from that id.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RowMapper extends Lambda implements Function1 {
    public final Function1 mapper;
    public final WorkoutsQueries queries;

    public RowMapper(final Function1 mapper, final WorkoutsQueries queries) {
        super(1);
        this.mapper = mapper;
        this.queries = queries;
    }

    public final Object invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        final Function1 mapper = this.mapper;
        final String string = cursor.getString(0);
        Object o;
        // A SQL NULL in column 0 is passed to the caller's mapper as null instead of being
        // decoded.
        if (string == null) {
            o = null;
        }
        else {
            o = (WorkoutId) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().decode(string);
        }
        return mapper.invoke(o);
    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((SqlCursor)p1);
    }
}
