/*
 * Maps a cursor row to a Boolean. The first column must hold a non-null long, and only the value 1
 * yields true.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ExistsMapper extends Lambda<Boolean> implements Function1<SqlCursor, Boolean> {
  public static final ExistsMapper INSTANCE = new ExistsMapper();

  public ExistsMapper() {
    // The argument 1 is this one-argument function's arity.
    super(1);
  }

  public final Boolean invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Long l = cursor.getLong(0);
    // A null in the column makes this check throw instead of returning false.
    Intrinsics.checkNotNull(l);
    return l.longValue() == 1L;
  }
}
