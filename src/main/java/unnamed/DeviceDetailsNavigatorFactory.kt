/*
 * Builds a details presenter from three helpers that share one presentation scope, the ergometer
 * connection manager and the stored Bluetooth devices, and hands it the listener.
 */
package unnamed

/**
 * Makes the details screen of a known Bluetooth ergometer: its state, connect and disconnect, and
 * forgetting it.
 */
class DeviceDetailsNavigatorFactory(
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val bleDevicesQueries: Database2<BleDeviceQueries>,
    private val bluetoothPermissionStatusProvider: BluetoothPermissionStatusProvider,
    private val ergometerService: DeviceService
) : SessionPresenterFactory {

    /**
     * Every call builds new helpers, so two details screens never share a view model, connection
     * interactor or remover.
     */
    override fun createPresenter(
        presentationScope: ValueHolder3,
        listener: DeviceDetailsViewModelFactory.Listener
    ): DeviceDetailsViewModelFactory = DeviceDetailsViewModelFactory(
        DeviceDetailsViewModel(presentationScope, ergometerConnectionManager, bleDevicesQueries, bluetoothPermissionStatusProvider),
        ConnectionInteractor(presentationScope, ergometerService, ergometerConnectionManager),
        DeviceRemover(presentationScope, bleDevicesQueries),
        listener,
        null
    )
}
