package unnamed;

/**
 * The state of a device in the list of found devices.
 */
public enum ConnectionStatus {
    Advertising,
    Connecting,
    Connected,
    Failed
}
