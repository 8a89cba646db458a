package unnamed;

import io.reactivex.Observable;

/**
 * Tells whether a heart-rate device is connected, as a stream of availability values.
 */
public interface HeartRateDeviceConnectionProvider {
    Observable<Boolean> getHeartRateConnection();
}
