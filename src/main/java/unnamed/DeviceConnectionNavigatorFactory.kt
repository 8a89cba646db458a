package unnamed

/** Builds the flow that searches for a device and connects it, reporting to the given listener. */
interface DeviceConnectionNavigatorFactory {
    fun create(listener: DeviceSearchFlow.DeviceSearchListener): DeviceSearchFlow
}
