package unnamed

import io.reactivex.Observable

/** The view of the performance mode: data fields and a moving graph of the speed. */
interface MovingGraphSession : SceneState {
    val pauseClicks: Observable<Unit>

    val confirmStopClicks: Observable<Unit>

    val dataContainers: List<DataContainer>

    val movingGraphContainer: MovingGraphViewContract

    fun setSessionAction(sessionAction: SessionAction)
}
