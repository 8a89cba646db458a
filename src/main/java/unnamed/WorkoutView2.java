/*
 * View contract exposing back, connect, disconnect and continue click streams, and accepting
 * commands to show devices, an error dialog, an empty state or a step, and to enable buttons.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface WorkoutView2 extends Lifecycle {

    Observable<Unit> getBackClicks();

    Observable<DeviceInfo> getConnectClicks();

    Observable<DeviceInfo> getDisconnectClicks();

    Observable<Unit> getContinueClicks();

    void showDevices(List<DeviceListItem> devices);

    void showDialog(ConnectionError connectionError);

    void showEmptyState();

    void setButtonsEnabled(boolean enabled);

    void showStep(int step);
}
