package unnamed;

import pelsanor.connect.heartratedial.HeartRateDialView;

/**
 * Holds no state of its own. Each call checks its arguments for null and then forwards them
 * unchanged to the view.
 */
public final class HeartRateDialPresenter implements ViewHolder2, HeartRateDisplay {
    public final HeartRateDialView view;

    public HeartRateDialPresenter(HeartRateDialView view) {
        yz2.g(view, "view");
        this.view = view;
    }

    @Override
    public void setHeartRateZones(HeartRateZonesPercentages heartRateZonesPercentages, ElapsedTime minHeartRate, ElapsedTime maxHeartRate) {
        yz2.g(heartRateZonesPercentages, "heartRateZonesPercentages");
        yz2.g(minHeartRate, "minHeartRate");
        yz2.g(maxHeartRate, "maxHeartRate");
        this.view.setHeartRateZones(heartRateZonesPercentages, minHeartRate, maxHeartRate);
    }

    @Override
    public HeartRateDialView getView() {
        return this.view;
    }

    @Override
    public void setHeartRate(ElapsedTime heartRate) {
        yz2.g(heartRate, "heartRate");
        this.view.setHeartRate(heartRate);
    }

    @Override
    public void setHeartRateEnabled(boolean enabled) {
        this.view.setHeartRateEnabled(enabled);
    }
}
