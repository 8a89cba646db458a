package unnamed;

/**
 * The kind of link a device is reached through (Bluetooth ergometer, heart-rate monitor, USB
 * cable), with its icon.
 */
public interface DeviceService {
    int getResourceId();
}
