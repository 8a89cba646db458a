package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A utility class for connecting to the device.
 */
public final class DeviceConnector {

    public final DeviceConnectionRegistry deviceFactory;

    /**
     * Creates new device connector.
     *
     * @param deviceFactory device factory.
     */
    public DeviceConnector(DeviceConnectionRegistry deviceFactory) {
        Intrinsics.checkNotNullParameter(deviceFactory,"deviceFactory");
        this.deviceFactory = deviceFactory;
    }

    /**
     * Connects to the specified device.
     */
    public final DeviceStateStore connect(final BleAddress address, final String engineCode) {

        // address goes through this check; engineCode does not and is passed on as given.
        Intrinsics.checkNotNullParameter(address, "address");
        final var device = deviceFactory.getConnection(address, engineCode, true);

        // Each call gets a connection from the registry and wraps it in a DeviceStateStore.
        return DeviceStateStore.Companion.create(device);
    }

}
