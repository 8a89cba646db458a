/*
 * Adapts an auto-reconnecting USB connection to the ErgometerConnection interface, exposing its
 * readings as RxJava Observables. Each reading follows the delegate's connectionState flow through
 * flatMapWhenAvailable, which switches to the newest open connection and emits nothing while none
 * is open. Most readings are then sampled every 100 ms by interval, and each flow is converted
 * with asObservable. Signal and battery level are constants, and connect and close forward to the
 * delegate's open and disconnect.
 */
package unnamed

import java.time.Duration
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import pelsanor.connect.SignalStrength
import io.reactivex.Observable
import arrow.core.Option
import kotlinx.coroutines.rx2.asObservable
import unnamed.RowerConnection2.SessionState
import unnamed.ConnectionError.UsbConnectionFailed
import arrow.core.toOption

class UsbPelsaNorConnectionAdapter(
    override val deviceId: ValueHolder3,
    override val deviceName: DeviceName,
    private val delegate: AutoReconnectingUsbPelsaNorConnection
) : ErgometerConnection {
    /**
     * Emits SignalStrength.Four once, whatever the connection state.
     */
    override val signalLevel = Observable.just(SignalStrength.Four)

    override fun strokeRate() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.strokeRate() }.distinctUntilChanged()
    }.asObservable()

    override fun intensity() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.strokeCountEvents() }.distinctUntilChanged()
    }.asObservable()

    /**
     * Here distinctUntilChanged sits outside the switch, so a repeated distance is dropped even
     * across a reconnect; in the other polled metrics deduplication restarts with each new
     * connection.
     */
    override fun distance() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.distanceEvents() }
    }.distinctUntilChanged().asObservable()

    /**
     * Pace is not deduplicated, so every poll emits, even an unchanged value; a null reading
     * becomes an empty Option.
     */
    override fun pace() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.speedEvents().toOption() }
    }.asObservable()

    override fun power() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.powerEvents() }.distinctUntilChanged()
    }.asObservable()

    override fun energy() = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.energyEvents() }.distinctUntilChanged()
    }.asObservable()

    override val heartRate = delegate.connectionState.flatMapWhenAvailable { connection ->
        interval(100.milliseconds) { connection.heartRate().toOption() }
    }.asObservable()

    override val batteryLevel: Observable<Option<BatteryLevel>> = Observable.just(Option.empty())

    /**
     * The connection's own pulseCounts flow is used directly instead of being polled.
     */
    override fun pulseCount() = delegate.connectionState.flatMapWhenAvailable { it.pulseCounts }.asObservable()

    override val connectionStates: Observable<SessionState>
        get() = delegate.observeConnectionStatus().map {
            when (it) {
                ActiveService.ConnectionState.Connecting -> SessionState.Searching
                ActiveService.ConnectionState.Connected -> SessionState.Ready
                ActiveService.ConnectionState.Disconnected -> SessionState.Idle
                // The when expression must cover every ConnectionState, so adding a state forces a
                // new mapping here.
                ActiveService.ConnectionState.ConnectionFailed -> SessionState.Failed(UsbConnectionFailed)
            }
        }.asObservable()

    override fun close() {
        delegate.disconnect()
    }

    override fun connect() {
        delegate.open()
    }

    // Follows the latest connection; emits nothing while no connection is open.
    private fun <T> Flow<OpenUsbPelsaNorConnection?>.flatMapWhenAvailable(
        transform: (OpenUsbPelsaNorConnection) -> Flow<T>
    ): Flow<T> = flatMapLatest { openConnection ->
        openConnection?.let(transform) ?: emptyFlow()
    }

    // Polls [block] once per [duration] for as long as the collector is active.
    private fun <T> interval(duration: Duration, block: suspend () -> T): Flow<T> = flow {
        // Emitting before delaying makes the first poll immediate; the loop ends once the
        // collecting coroutine is cancelled.
        while (coroutineContext.isActive) {
            // Flows run sequentially, so block runs in the map below before delay starts, making
            // each period the duration plus the block's run time.
            emit(Unit)
            delay(duration.toMillis())
        }
    }.map { block() }
}
