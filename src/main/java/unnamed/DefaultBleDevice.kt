package unnamed

import arrow.core.Either
import io.reactivex.Observable
import io.reactivex.Single

/** A Bluetooth LE device reached through its GATT connection, as the app's device sources use it. */
class DefaultBleDevice(private val connection: BleConnection) : BleDevice {

    /** One listener on the connection serves every subscriber; the latest state goes to late ones. */
    private val connectionStates: Observable<Either<BleConnectionError, BleCharacteristicSource>> =
        Observable.create<Either<BleConnectionError, BleCharacteristicSource>> { emitter ->
            val subscription = connection.addStateListener(object : BleDeviceConnectionCallback.StateListener {
                override fun onStateChanged(newState: Either<BleConnectionError, BleGattConnection>) {
                    emitter.onNext(newState.map { connected -> BleNotificationSource(connected.getScope()) })
                }
            })
            emitter.setCancellable { subscription.cancel() }
        }.replay(1).refCount()

    override fun getConnectionStates(): Observable<Either<BleConnectionError, BleCharacteristicSource>> = connectionStates

    override fun getConnectionEvents(): Single<SignalData> = Single.create { emitter ->
        val subscription = connection.readRssi(object : BleDeviceConnectionCallback.RssiListener {
            override fun onRssiRead(rssi: Int) {
                emitter.onSuccess(SignalData(rssi))
            }
        })
        emitter.setCancellable { subscription.cancel() }
    }

    override fun connect() = connection.connect()

    override fun disconnect() = connection.disconnect()
}
