package unnamed;

import java.util.List;

public interface DeviceListView extends Lifecycle {
    Observable2<ValueHolder3> getDeviceClicks();

    Observable2<VoidResult> getDemoModeClicks();

    Observable2<VoidResult> getDeviceConnectionGuideClicks();

    Observable2<VoidResult> getGoPremiumClicks();

    Observable2<VoidResult> getLoginClicks();

    Observable2<VoidResult> getManageDevicesClicks();

    Observable2<VoidResult> getMenuClicks();

    Observable2<VoidResult> getRowTutorialClicks();

    void setDemoModeVisibility(boolean z);

    void setKnownDevices(List<KnownDeviceViewModel> list);
}
