package unnamed

import io.reactivex.Observable

/** The view of the fitness mode: data fields and a heart-rate dial. */
interface HeartRateDialSession : SceneState {
    val pauseClicks: Observable<Unit>

    val confirmStopClicks: Observable<Unit>

    val dataContainers: List<DataContainer>

    val heartRateDialContainer: HeartRateDisplay

    fun setSessionAction(sessionAction: SessionAction)
}
