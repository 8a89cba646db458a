/*
 * Reads ble_address, device_name and type from columns 0 to 2 of a selectAllBleDevices row, throws
 * if any of them is null, and passes them to the Function3, such as BleDeviceCreator.INSTANCE for
 * getAllBleDevices.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectAllCursorMapper extends Lambda implements Function1 {
  public final Function3 mapper;

  public SelectAllCursorMapper(Function3 flowTransform) {
    super(1);
    this.mapper = flowTransform;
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
    String type = ((SqlCursor) cursor).getString(2);
    Intrinsics.checkNotNull(type);
    return this.mapper.invoke(bleAddress, deviceName, type);
  }
}
