/*
 * Single-method interface: intercept takes a ConnectionListener and returns
 * ConnectedDeviceCallbacks.
 */
package unnamed;

public interface ActionProvider {
   ConnectedDeviceCallbacks intercept(ConnectedDeviceCallbacks.ConnectionListener listener);
}
