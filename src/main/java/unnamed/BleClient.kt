package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context

/** The Bluetooth LE radio of this device, as the scanners reach it. */
class BleClient private constructor(private val context: Context) {

    /** Null while the device has no Bluetooth adapter or Bluetooth is off. */
    val scanner: BluetoothLeScanner?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter?.bluetoothLeScanner

    enum class ScanMode(val settingsMode: Int) {
        Balanced(ScanSettings.SCAN_MODE_BALANCED)
    }

    companion object {
        fun create(context: Context): BleClient = BleClient(context.applicationContext)
    }
}
