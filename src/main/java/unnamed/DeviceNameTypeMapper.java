/*
 * Stateless Function2 shared through INSTANCE that builds a DeviceNameType from a device_name and
 * a type, and throws NullPointerException naming the column when either is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DeviceNameTypeMapper extends Lambda<DeviceNameType> implements Function2<String, String, DeviceNameType> {
  public static final DeviceNameTypeMapper INSTANCE = new DeviceNameTypeMapper();

  public DeviceNameTypeMapper() {
    super(2);
  }

  @Override
  public final DeviceNameType invoke(String device_name, String type) {
    if (device_name == null) {
      throw new NullPointerException("device_name cannot be null");
    }
    if (type == null) {
      throw new NullPointerException("type cannot be null");
    }
    return new DeviceNameType(device_name, type);
  }
}
