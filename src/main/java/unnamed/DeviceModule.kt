package unnamed

/** One way of reaching devices of one kind (USB cable, Bluetooth): how to connect them and how they are found. */
interface DeviceModule<C : RowerConnection2> {
    val connectionFactories: List<DeviceServiceFactory<out C>>

    /** Devices of this module found nearby; a module that finds none by scanning has no scanners. */
    val scanners: List<ScanResultsProvider>
}
