/*
 * Declares a device-list screen contract: observable click streams for device rows and for the
 * screen's actions, plus setters for demo-mode visibility and the known-device list.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface DeviceListView extends Lifecycle {
    /**
     * Device-row clicks carry a ValueHolder3 payload, while every other stream emits only Unit.
     */
    Observable<ValueHolder3> getDeviceClicks();

    Observable<Unit> getDemoModeClicks();

    Observable<Unit> getDeviceConnectionGuideClicks();

    Observable<Unit> getGoPremiumClicks();

    Observable<Unit> getLoginClicks();

    Observable<Unit> getManageDevicesClicks();

    Observable<Unit> getMenuClicks();

    Observable<Unit> getRowTutorialClicks();

    void setDemoModeVisibility(boolean z);

    void setKnownDevices(List<KnownDeviceViewModel> list);
}
