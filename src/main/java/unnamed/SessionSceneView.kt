package unnamed

import pelsanor.connect.sessions.bigtablet.BigTabletAction
import pelsanor.connect.timerview.TimerViewContract

/**
 * The screen of a large-tablet session: its data fields and the optional parts a layout may have,
 * each null where the layout lacks it.
 */
interface SessionSceneView : SceneState {
    var sessionAction: BigTabletAction?
    val dataContainers: List<DataContainer>
    val heartRateDialContainer: HeartRateDisplay?
    val heartRateGraphContainer: MovingGraphViewContract?
    val strokeRateGraphContainer: MovingGraphViewContract?
    val timerViewContainer: TimerViewContract?
    val sessionView: SessionView?
    val graphContainer: PointSink?
    val mainDataContainer: DialContract?
    val peakValueBarsContainer: ProgressBarsView?
    val bigTabletAvailableHeartRateContainer: HeartRateAvailableContainer?
    val extraContainer: TimeLineViewCallbacks?
}
