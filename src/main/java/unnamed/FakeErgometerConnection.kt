/*
 * Simulates an ergometer connection by exposing the Kotlin flows of the fake data providers as
 * RxJava observables. Connection state follows startConnecting and disconnect. The battery feed
 * starts as soon as the object is built: scan emits its seed 15 first, then one lower value per
 * tick every 10 seconds, and completes after 1. Both providers share one coroutine scope, which
 * disconnect cancels.
 */
package unnamed

import android.content.Context
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asObservable
import arrow.core.Option
import io.reactivex.subjects.BehaviorSubject
import arrow.core.some

class FakeErgometerConnection(context: Context) {

    /**
     * Cancelling this scope in disconnect stops work launched in it. A cancelled scope cannot be
     * restarted, so the instance is not reusable after disconnect.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val primaryConnection = FakeErgDataProvider(context, scope)
    private val secondaryConnection = FakeHeartRateDataProvider(context, scope)
    /**
     * Each entry is a whole state sequence. switchMap follows only the latest one, so a newer
     * sequence cancels a pending older one.
     */
    private val connectionStateSubject: BehaviorSubject<Observable<ConnectionState>> = BehaviorSubject.create()

    private val eventFlow = primaryConnection.pulseCountEvents

    // Mock periodic battery level updates
    val batteryLevels: Observable<Option<BatteryLevel>> =
        Observable.interval(0, 10, TimeUnit.SECONDS)
            .scan(15) { value, _ -> value - 1 }
            .takeWhile { it > 0 }
            .map { BatteryLevel.create(it).some() }
            .share()
            .replay(1)
            .autoConnect(0)

    /**
     * Until startConnecting or disconnect pushes a sequence, this emits nothing. replay(1) gives
     * late subscribers the most recent state.
     */
    val connectionStates: Observable<ConnectionState> by lazy {
        connectionStateSubject.switchMap { it }
            .replay(1)
            .autoConnect(0)
    }

    enum class ConnectionState {
        Connecting, Connected, Disconnected;
    }

    /**
     * Each access builds a new observable over the provider's flow.
     */
    val primaryFlow: Observable<Energy2>
        get() {
            val source = primaryConnection.energy
            return source.asObservable()
        }

    val secondaryFlow: Observable<Option<HeartRate>>
        get() {
            // Null readings are dropped before wrapping, so this stream only ever carries Some
            // values.
            val source = MappedDataFlow(secondaryConnection.heartRate.filterNotNull())
            return source.asObservable()
        }

    val tertiaryFlow: Observable<Power>
        get() {
            val source = primaryConnection.power
            return source.asObservable()
        }

    val eventFlowPublic: Flow<PulseCount>
        get() {
            return eventFlow
        }

    val sensorFlow: Observable<Option<Pace>>
        get() {
            // As with heart rate, nulls are filtered first, so every emitted Option holds a Pace.
            val source = MappedStateFlow(primaryConnection.speed.filterNotNull())
            return source.asObservable()
        }

    val countFlow: Observable<Int>
        get() = primaryConnection.strokeCount.asObservable()

    val statusFlow: Observable<StrokeRate>
        get() {
            val source = primaryConnection.strokeRate
            return source.asObservable()
        }

    val alertFlow: Observable<Distance>
        get() {
            val source = primaryConnection.totalDistance
            return source.asObservable()
        }

    fun disconnect() {
        // Disconnected replaces any sequence still in flight, including a pending Connected timer.
        connectionStateSubject.onNext(Observable.just(ConnectionState.Disconnected))
        scope.cancel()
    }

    /**
     * Connecting is emitted at once and Connected one second later. Calling this again restarts
     * that one-second wait.
     */
    fun startConnecting() {
        // Connecting at once, Connected one second later
        connectionStateSubject.onNext(
            Observable.timer(1, TimeUnit.SECONDS)
                .map { ConnectionState.Connected }
                .startWith(ConnectionState.Connecting)
        )
    }
}
