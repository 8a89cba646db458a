package unnamed

/** One row of ble_devices: a device this app has been paired with. */
data class SelectAllBleDevices(val bleAddress: String, val deviceName: String, val type: String)
