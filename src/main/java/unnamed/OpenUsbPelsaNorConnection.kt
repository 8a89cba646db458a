package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

/**
 * An open USB link to a PelsaNor ergometer: its serial endpoints carry the line protocol. Each
 * reading is asked for on demand and answered with the latest value the ergometer reported,
 * waiting for the first one.
 */
class OpenUsbPelsaNorConnection private constructor(
    private val connection: UsbDeviceConnection,
    private val usbInterface: UsbInterface,
    readEndpoint: UsbEndpoint,
    writeEndpoint: UsbEndpoint
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val writer = UsbSerialWriter(connection, writeEndpoint)
    private val pelsaNor: PelsaNor = UsbPelsaNorImpl(
        object : MessageWriter {
            // Requests come from several pollers at once; one message is written at a time.
            override fun write(message: String) = synchronized(writer) { writer.write(message) }
        },
        UsbConnectionSource(connection, readEndpoint, scope)
    )

    private val strokeRates = latest<StrokeRate>()
    private val strokeCounts = latest<Int>()
    private val distances = latest<Distance>()
    private val paces = latest<Pace?>()
    private val powers = latest<Power>()
    private val energies = latest<Energy2>()
    private val heartRates = latest<HeartRate?>()
    private val pulseCountEvents = MutableSharedFlow<PulseCount>(extraBufferCapacity = 64)

    /** The flywheel pulses the ergometer sends on its own while rowing. */
    val pulseCounts: Flow<PulseCount> = pulseCountEvents.asSharedFlow()

    private val listener = object : PelsaNorListener {
        override fun onStart() = Unit
        override fun onEnd() = Unit
        override fun onPing() = Unit
        override fun onDistance(distance: Distance) { distances.tryEmit(distance) }
        override fun onPace(pace: Pace) { paces.tryEmit(pace) }
        override fun onSpeed(strokeCount: Int) { strokeCounts.tryEmit(strokeCount) }
        override fun onPower(power: Power) { powers.tryEmit(power) }
        override fun onWorkoutTime(duration: Duration) = Unit
        override fun onEnergy(energy: Energy2) { energies.tryEmit(energy) }
        override fun onPulseCount(pulseCount: PulseCount) { pulseCountEvents.tryEmit(pulseCount) }
        override fun onStrokeRate(strokeRate: StrokeRate) { strokeRates.tryEmit(strokeRate) }
        override fun onHeartRate(heartRate: HeartRate?) { heartRates.tryEmit(heartRate) }
        override fun onRestTime(duration: Duration) = Unit
        override fun onOk() = Unit
        override fun onWriteReady() = Unit
        override fun onError() = Unit
        override fun onModel(model: UsbProtocol.Model, version: String) {
            AppLogger.logInfo(TAG, "Connected to $model, version $version")
        }
    }

    init {
        // The first subscriber starts reading and announces USB mode to the ergometer.
        pelsaNor.subscribe(listener)
    }

    suspend fun strokeRate(): StrokeRate {
        pelsaNor.resetDevice()
        return strokeRates.first()
    }

    suspend fun strokeCountEvents(): Int {
        pelsaNor.requestWorkoutTime()
        return strokeCounts.first()
    }

    suspend fun distanceEvents(): Distance {
        pelsaNor.requestDeviceInfo()
        return distances.first()
    }

    suspend fun speedEvents(): Pace? {
        pelsaNor.requestStatus()
        return paces.first()
    }

    suspend fun powerEvents(): Power {
        pelsaNor.requestHeartRate()
        return powers.first()
    }

    suspend fun energyEvents(): Energy2 {
        pelsaNor.requestTotals()
        return energies.first()
    }

    suspend fun heartRate(): HeartRate? {
        pelsaNor.requestDragFactor()
        return heartRates.first()
    }

    fun close() {
        // Unsubscribing the last listener sends EXIT and stops reading.
        pelsaNor.unsubscribe(listener)
        scope.cancel()
        connection.releaseInterface(usbInterface)
        connection.close()
    }

    companion object {
        private const val TAG = "OpenUsbPelsaNorConnection"

        // Holds the latest reading; collectors get it at once, or wait for the first one.
        private fun <T> latest() = MutableSharedFlow<T>(replay = 1, extraBufferCapacity = 1)

        /**
         * Opens the device's data interface (the one with a bulk endpoint each way), or returns
         * null when the device can't be opened.
         */
        fun open(usbDevice: UsbDevice, usbManager: UsbManager): OpenUsbPelsaNorConnection? {
            val usbInterface = (0 until usbDevice.interfaceCount)
                .map { usbDevice.getInterface(it) }
                .firstOrNull { it.bulkEndpoint(UsbConstants.USB_DIR_IN) != null && it.bulkEndpoint(UsbConstants.USB_DIR_OUT) != null }
                ?: return null
            val connection = usbManager.openDevice(usbDevice) ?: return null
            if (!connection.claimInterface(usbInterface, true)) {
                connection.close()
                return null
            }
            return OpenUsbPelsaNorConnection(
                connection,
                usbInterface,
                usbInterface.bulkEndpoint(UsbConstants.USB_DIR_IN)!!,
                usbInterface.bulkEndpoint(UsbConstants.USB_DIR_OUT)!!
            )
        }

        private fun UsbInterface.bulkEndpoint(direction: Int): UsbEndpoint? =
            (0 until endpointCount)
                .map { getEndpoint(it) }
                .firstOrNull { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK && it.direction == direction }
    }
}
