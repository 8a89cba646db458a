package unnamed;

import io.reactivex.Observable;
import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetails;

/**
 * The details of one known device, emitted again whenever they change.
 */
public interface DeviceDetailsProvider {
    Observable<DeviceDetails> getDeviceDetails();
}
