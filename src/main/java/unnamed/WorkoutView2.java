package unnamed;

import java.util.List;

public interface WorkoutView2 extends Lifecycle {

    Observable2<VoidResult> getBackClicks();

    Observable2<DeviceInfo> getConnectClicks();

    Observable2<DeviceInfo> getDisconnectClicks();

    Observable2<VoidResult> getContinueClicks();

    void showDevices(List<Device> devices);

    void showDialog(ConnectionError2 connectionError);

    void showEmptyState();

    void setButtonsEnabled(boolean enabled);

    void showStep(int step);
}
