package unnamed

/** The dashboard's battery warning: shows the connected ergometer's battery level when it runs low. */
interface Tracker : SceneState {
    var batteryLevel: BatteryLevel?
}
