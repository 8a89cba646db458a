package unnamed

import android.content.Context
import arrow.core.Option
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import pelsanor.connect.SignalStrength
import unnamed.RowerConnection2.SessionState

/**
 * The demo mode's ergometer: the connection over a [FakeErgometerConnection], whose generated
 * rowing, heart-rate and battery data it reports as a real ergometer's.
 */
class DemoErgometerConnection(
    override val deviceId: ValueHolder3,
    private val fake: FakeErgometerConnection
) : ErgometerConnection {

    override val deviceName: DeviceName = DeviceNames.fromString("Demo")

    /** The fake ergometer is always in full reach. */
    override val signalLevel: Observable<SignalStrength> = Observable.just(SignalStrength.Four)

    override val connectionStates: Observable<SessionState> = fake.connectionStates.map {
        when (it) {
            FakeErgometerConnection.ConnectionState.Connecting -> SessionState.Searching
            FakeErgometerConnection.ConnectionState.Connected -> SessionState.Ready
            FakeErgometerConnection.ConnectionState.Disconnected -> SessionState.Idle
        }
    }

    override fun connect() = fake.startConnecting()

    override fun close() = fake.disconnect()

    override val heartRate: Observable<Option<HeartRate>> get() = fake.secondaryFlow

    override val batteryLevel: Observable<Option<BatteryLevel>> = fake.batteryLevels

    override fun strokeRate(): Observable<StrokeRate> = fake.statusFlow

    override fun energy(): Observable<Energy2> = fake.primaryFlow

    override fun distance(): Observable<Distance> = fake.alertFlow

    override fun pace(): Observable<Option<Pace>> = fake.sensorFlow

    override fun pulseCount(): Observable<PulseCount> = fake.eventFlowPublic.asObservable()

    override fun intensity(): Observable<Int> = fake.countFlow

    override fun power(): Observable<Power> = fake.tertiaryFlow

    /** Connects the demo device (a [TestDeviceId]) as an ergometer, each time with new fake data. */
    class Factory(private val context: Context) : DeviceServiceFactory<ErgometerConnection> {
        override fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean =
            deviceId is TestDeviceId && service is EmptyPerformanceData

        override fun createConnection(deviceId: ValueHolder3): ErgometerConnection =
            DemoErgometerConnection(deviceId, FakeErgometerConnection(context))
    }
}
