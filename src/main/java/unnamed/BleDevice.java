package unnamed;

import arrow.core.Either;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A Bluetooth LE device the app connects to. Its connection states are Right with the device's
 * characteristics while connected and Left with the reason otherwise.
 */
public interface BleDevice {
    Observable<Either<BleConnectionError, BleCharacteristicSource>> getConnectionStates();

    /**
     * One reading of the connected device's signal strength.
     */
    Single<SignalData> getConnectionEvents();

    void connect();

    void disconnect();
}
