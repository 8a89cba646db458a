/*
 * Single-method contract that turns a connection listener into ConnectedDeviceCallbacks.
 */
package unnamed;

public interface RequestBuilder3 {
    ConnectedDeviceCallbacks buildRequest(ConnectedDeviceCallbacks.ConnectionListener connectionListener);
}
