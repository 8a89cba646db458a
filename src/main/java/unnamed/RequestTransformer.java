/*
 * Declares one method that turns a device list listener into a DeviceListScene.
 */
package unnamed;

public interface RequestTransformer {
  DeviceListScene transform(final DeviceListScene.DeviceListListener response);
}
