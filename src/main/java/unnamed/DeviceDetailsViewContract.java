package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;
import pelsanor.connect.settings.mydevices.details.navigation.DeviceDetails;

/**
 * The device details screen as DeviceDetailsPresenter sees it: its clicks and the details it shows.
 */
public interface DeviceDetailsViewContract extends SceneState {
    Observable<Unit> getUpClicks();

    Observable<Unit> getConnectClicks();

    Observable<Unit> getDisconnectClicks();

    Observable<Unit> getRemoveDeviceClicks();

    DeviceDetails getDeviceDetails();

    void setDeviceDetails(DeviceDetails deviceDetails);
}
