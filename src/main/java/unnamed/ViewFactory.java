/*
 * Creates a DeviceSearchFlow from a close-button flag and its search listener.
 */
package unnamed;

public interface ViewFactory {
    DeviceSearchFlow createView(boolean showCloseButton, DeviceSearchFlow.DeviceSearchListener searchListener);
}
