/*
 * Creates a USB permission presenter for a device, reporting to a listener.
 */
package unnamed;

public interface MediaFactory {
    UsbPermissionPresenter createUsbService(final DeviceInfo deviceInfo, final UsbPermissionPresenter.Listener listener);
}
