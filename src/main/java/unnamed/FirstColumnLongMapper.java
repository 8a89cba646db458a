/*
 * Maps a SQLDelight cursor row to the Long in its first column, using one shared stateless
 * instance; a null in that column makes Intrinsics.checkNotNull throw instead of returning null.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FirstColumnLongMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {

    public static final FirstColumnLongMapper INSTANCE = new FirstColumnLongMapper();

    public FirstColumnLongMapper() {
        super(1);
    }

    @Override
    public final Long invoke(SqlCursor rowCursor) {
        Intrinsics.checkNotNullParameter(rowCursor, "cursor");

        Long result = rowCursor.getLong(0);
        Intrinsics.checkNotNull(result);

        return result;
    }
}
