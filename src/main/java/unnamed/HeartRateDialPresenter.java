/*
 * Passes each heart-rate update unchanged to the HeartRateDialView given at construction, which
 * getView returns; it keeps no state of its own.
 */
package unnamed;

import pelsanor.connect.heartratedial.HeartRateDialView;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateDialPresenter implements ViewHolder2, HeartRateDisplay {
    public final HeartRateDialView view;

    public HeartRateDialPresenter(HeartRateDialView view) {
        // Intrinsics checks throw at once on a null argument, before the view is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setHeartRateZones(HeartRateZonesPercentages heartRateZonesPercentages, HeartRate minHeartRate, HeartRate maxHeartRate) {
        Intrinsics.checkNotNullParameter(heartRateZonesPercentages, "heartRateZonesPercentages");
        Intrinsics.checkNotNullParameter(minHeartRate, "minHeartRate");
        Intrinsics.checkNotNullParameter(maxHeartRate, "maxHeartRate");
        this.view.setHeartRateZones(heartRateZonesPercentages, minHeartRate, maxHeartRate);
    }

    @Override
    public HeartRateDialView getView() {
        return this.view;
    }

    @Override
    public void setHeartRate(HeartRate heartRate) {
        Intrinsics.checkNotNullParameter(heartRate, "heartRate");
        this.view.setHeartRate(heartRate);
    }

    @Override
    public void setHeartRateEnabled(boolean enabled) {
        // No null check here because enabled is a primitive boolean.
        this.view.setHeartRateEnabled(enabled);
    }
}
