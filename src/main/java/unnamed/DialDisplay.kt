package unnamed

import io.reactivex.Observable

/** The dial of a session screen: its arcs and texts, the rates and battery it shows, and its button. */
interface DialDisplay {
    var pauseEnabled: Boolean
    var stopEnabled: Boolean
    var dialViewData: DialViewData?
    var isArrowRotating: Boolean
    var batteryLevel: BatteryLevel?
    var heartRate: HeartRate?
    var strokeRate: StrokeRate?
    var selectedTime: Float
    val pauseClicks: Observable<Unit>
}
