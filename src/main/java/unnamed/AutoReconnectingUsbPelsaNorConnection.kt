/*
 * Keeps at most one USB connection open by following the scanner's device list. open() starts a
 * job that takes the first device of each reported list and passes a new connection to
 * swapConnection, or null when the list is empty. swapConnection closes the old connection,
 * publishes the new one on connectionFlow and then connects it. connectionState and
 * observeConnectionStatus switch to the flows of whichever connection was published last.
 * disconnect() stops the job before it clears the connection, so no later device list can reopen
 * one.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

/**
 * Maintains a connection to a PelsaNor over USB.
 *
 * Capabilities:
 *
 * - Whenever the scanner reports its devices, the current connection is closed and one to the first device is opened
 */
class AutoReconnectingUsbPelsaNorConnection(
    private val context: Context,
    private val usbErgometerScanner: UsbErgometerScanner,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    private var connection: UsbPelsaNorConnection? = null
    private var reconnectJob: Job? = null
    /**
     * New collectors get the last published connection. Until the first swap there is nothing to
     * replay, so both public flows stay silent.
     */
    private val connectionFlow = MutableSharedFlow<UsbPelsaNorConnection?>(replay = 1, extraBufferCapacity = 1)

    /**
     * transformLatest stops collecting the previous connection's data as soon as a new connection
     * is published. A null connection yields a single null.
     */
    val connectionState: Flow<OpenUsbPelsaNorConnection?> =
        connectionFlow.transformLatest { current -> emitAll(current?.connectionDataFlow ?: flowOf(null)) }

    fun disconnect() {
        // Cancel the job that's trying to connect before swapping out the connection
        setReconnectJob(null)
        swapConnection(null)
    }

    private fun statusOf(current: UsbPelsaNorConnection?): Flow<ActiveService.ConnectionState> {
        if (current == null) {
            // A cleared connection reports ConnectionFailed once, for example after disconnect()
            // or when the device list is empty.
            return flowOf(ActiveService.ConnectionState.ConnectionFailed)
        }
        return current.connectionStateFlow
    }

    fun observeConnectionStatus(): Flow<ActiveService.ConnectionState> =
        connectionFlow
            .transformLatest { current -> emitAll(statusOf(current)) }

    /**
     * Follows the scanner's device list and connects to the first device it reports.
     */
    fun open() {
        val firstDevice = usbErgometerScanner.devicesFlow.asFlow()
            .map { list -> list.firstOrNull() }
        // Cancels the job from any earlier open(), so calling open() twice leaves only one
        // follower of the device list.
        setReconnectJob(
            firstDevice.onEach { scanResult ->
                swapConnection(createConnection(scanResult))
            }.launchIn(scope),
        )
    }

    private fun swapConnection(
        newConnection: UsbPelsaNorConnection?,
    ) {
        // The lock stops the close, publish and connect steps of one swap from interleaving with a
        // swap from the scan job or from disconnect().
        synchronized(this) {
            val previous: UsbPelsaNorConnection? = connection

            if (previous != null) {
                AppLogger.logVerbose(LOG_TAG, "Closing connection: $previous")
                previous.disconnect()
            }

            connection = newConnection
            connectionFlow.tryEmit(newConnection)

            if (newConnection != null) {
                AppLogger.logVerbose(LOG_TAG, "Opening connection: $newConnection")
                newConnection.connect()
            }
        }
    }

    private fun setReconnectJob(
        job: Job?,
    ) {
        reconnectJob?.cancel()
        reconnectJob = job
    }

    private fun createConnection(scanResult: UsbErgometerScanResult?): UsbPelsaNorConnection? {
        if (scanResult == null) {
            return null
        }

        return UsbPelsaNorConnection(
            usbDevice = scanResult.usbDevice,
            context = context,
        )
    }

    private companion object {
        private const val LOG_TAG = "AutoReconnectingUsbPelsaNorConnection"
    }
}
