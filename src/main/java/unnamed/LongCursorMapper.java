/*
 * Singleton row mapper that reads column 0 of the cursor as a Long; a SQL NULL there fails the
 * not-null check instead of being returned.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LongCursorMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
    public static final LongCursorMapper INSTANCE = new LongCursorMapper();

    public LongCursorMapper() {
        super(1);
    }

    @Override
    public final Long invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long value = cursor.getLong(0);
        Intrinsics.checkNotNull(value);
        return value;
    }
}
