package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/**
 * Stateless, so one INSTANCE is shared. The messages name the SQL columns the arguments come from,
 * and any null throws before a SelectAllBleDevices is built.
 */
public final class BleDeviceCreator extends Lambda<SelectAllBleDevices> implements Function3<String, String, String, SelectAllBleDevices> {
  public static final BleDeviceCreator INSTANCE = new BleDeviceCreator();

  public BleDeviceCreator() {
    super(3);
  }

  @Override
  public final SelectAllBleDevices invoke(String address, String deviceName, String type) {
    if (address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }
    if (deviceName == null) {
      throw new NullPointerException("device_name cannot be null");
    }
    if (type == null) {
      throw new NullPointerException("type cannot be null");
    }
    return new SelectAllBleDevices(address, deviceName, type);
  }
}
