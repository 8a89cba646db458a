package unnamed;

import arrow.core.Option;
import io.reactivex.Single;

/**
 * Looks once for an ergometer that is already attached.
 */
public interface ErgometerDeviceDetector {
    Single<Option<DeviceInfo>> getDevice();
}
