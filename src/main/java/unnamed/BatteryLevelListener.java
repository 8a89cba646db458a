package unnamed;

/**
 * A view that shows the ergometer's battery level; null while the level is unknown.
 */
public interface BatteryLevelListener extends SceneState {
    void setBatteryLevel(BatteryLevel batteryLevel);
}
