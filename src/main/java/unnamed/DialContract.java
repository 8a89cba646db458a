package unnamed;

/**
 * The live values a session dial takes from its presenter: dial data, battery, heart rate and
 * stroke rate.
 */
public interface DialContract extends SceneState {
    void setBatteryLevel(BatteryLevel batteryLevel);

    void setDialViewData(DialViewData dialData);

    void setHeartRate(HeartRate heartRate);

    void setStrokeRate(StrokeRate strokeRate);
}
