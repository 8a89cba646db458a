/*
 * Maps the single column of a SELECT EXISTS row to a Boolean. The mapper has no state, so every
 * caller shares one INSTANCE.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExistsResultMapper extends Lambda<Boolean> implements Function1<SqlCursor, Boolean> {
    public static final ExistsResultMapper INSTANCE = new ExistsResultMapper();

    public ExistsResultMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long value = cursor.getLong(0);
        Intrinsics.checkNotNull(value);
        // Only 1 counts as true. A null column throws at the check above rather than mapping to
        // false.
        return value.longValue() == 1L;
    }
}
