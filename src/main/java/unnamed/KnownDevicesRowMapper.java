/*
 * Two-column row reader used by device-details queries, where column 0 is device_name and column 1
 * is type; a null in either column throws before the mapper runs.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KnownDevicesRowMapper extends Lambda implements Function1 {
  public final Function2 mapper;

  public KnownDevicesRowMapper(Function2 mapper) {
    super(1);
    this.mapper = mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    if (cursor == null) {
      throw new NullPointerException("cursor cannot be null");
    }
    String first = ((SqlCursor) cursor).getString(0);
    Intrinsics.checkNotNull(first);
    String second = ((SqlCursor) cursor).getString(1);
    Intrinsics.checkNotNull(second);
    return this.mapper.invoke(first, second);
  }
}
