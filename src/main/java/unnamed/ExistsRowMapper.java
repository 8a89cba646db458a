/*
 * Stateless shared singleton that reads column 0 as a Long; a null column throws from
 * checkNotNull.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Maps the EXISTS result in the first column to a Boolean.
 */
public final class ExistsRowMapper extends Lambda<Boolean> implements Function1<SqlCursor, Boolean> {
    public static final ExistsRowMapper INSTANCE = new ExistsRowMapper();

    public ExistsRowMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(SqlCursor rowCursor) {
        Intrinsics.checkNotNullParameter(rowCursor, "cursor");
        Long l = rowCursor.getLong(0);
        Intrinsics.checkNotNull(l);
        // Only the value 1 gives true; 0, or any other number, gives false.
        return Boolean.valueOf(l.longValue() == 1);
    }
}
