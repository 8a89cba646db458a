package unnamed;

/**
 * Builds the step that checks whether an ergometer is connected, for the given listener.
 */
public interface CheckConnectedDeviceNavigatorFactory {
    ConnectedDeviceCallbacks create(ConnectedDeviceCallbacks.ConnectionListener listener);
}
