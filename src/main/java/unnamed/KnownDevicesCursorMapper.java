/*
 * Turns one cursor row into the caller's type: columns 0 and 1, read as ble_address and
 * device_name, must be non-null, since checkNotNull throws otherwise, and go in that order to the
 * Function2.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KnownDevicesCursorMapper extends Lambda implements Function1 {
  public final Function2 mapper;

  public KnownDevicesCursorMapper(Function2 function2) {
    super(1);
    this.mapper = function2;
  }

  @Override
  public Object invoke(Object cursor) {
    if (cursor == null) {
      throw new NullPointerException("cursor cannot be null");
    }
    String bleAddress = ((SqlCursor) cursor).getString(0);
    Intrinsics.checkNotNull(bleAddress);
    String deviceName = ((SqlCursor) cursor).getString(1);
    Intrinsics.checkNotNull(deviceName);
    return this.mapper.invoke(bleAddress, deviceName);
  }
}
