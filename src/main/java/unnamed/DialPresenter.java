/*
 * Passes battery level, dial data, heart rate and stroke rate straight to the DialView given at
 * construction, calling getView each time, and keeps no other state.
 */
package unnamed;

import pelsanor.connect.ui.dial.DialView;
import kotlin.jvm.internal.Intrinsics;

public final class DialPresenter implements ViewHolder2, DialContract {
    public final DialView view;

    public DialPresenter(DialView view) {
        // A null view is rejected here, so every later getView call returns a non-null view.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public DialView getView() {
        return this.view;
    }

    @Override
    public void setBatteryLevel(BatteryLevel batteryLevel) {
        getView().setBatteryLevel(batteryLevel);
    }

    @Override
    public void setDialViewData(DialViewData dialData) {
        getView().setDialViewData(dialData);
    }

    @Override
    public void setHeartRate(HeartRate heartRate) {
        getView().setHeartRate(heartRate);
    }

    @Override
    public void setStrokeRate(StrokeRate strokeRate) {
        getView().setStrokeRate(strokeRate);
    }
}
