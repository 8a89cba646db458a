/*
 * Reads the first column of a cursor row as a Long, through one shared INSTANCE usable as a
 * SQLDelight row mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChangesMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
    public static final ChangesMapper INSTANCE = new ChangesMapper();

    public ChangesMapper() {
        super(1);
    }

    @Override
    public final Long invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        final Long long1 = cursor.getLong(0);
        // Throws if the column is SQL NULL, so the caller never receives null.
        Intrinsics.checkNotNull(long1);
        return long1;
    }
}
