package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

/**
 * Stateless, so one INSTANCE is shared. The messages name the SQL columns the arguments come from,
 * and any null throws before a BleDevice is built.
 */
public final class BleDeviceCreator extends Lambda<BleDevice> implements Function3<String, String, String, BleDevice> {
  public static final BleDeviceCreator INSTANCE = new BleDeviceCreator();

  public BleDeviceCreator() {
    super(3);
  }

  @Override
  public final BleDevice invoke(String address, String deviceName, String type) {
    if (address == null) {
      throw new NullPointerException("ble_address cannot be null");
    }
    if (deviceName == null) {
      throw new NullPointerException("device_name cannot be null");
    }
    if (type == null) {
      throw new NullPointerException("type cannot be null");
    }
    return new BleDevice(address, deviceName, type);
  }
}
