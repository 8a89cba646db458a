package unnamed

/** Forgets one known Bluetooth device: its row leaves ble_devices. */
class DeviceRemover(
    private val deviceId: ValueHolder3,
    private val bleDevicesQueries: Database2<BleDeviceQueries>
) {
    fun removeDevice() {
        bleDevicesQueries.scheduleDirect { deleteDevice(deviceId.value as String) }
    }
}
