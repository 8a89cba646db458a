package unnamed

import io.reactivex.Observable

/** The saved interval plans page as IntervalPlansScene drives it. */
interface IntervalPlansScreen : SceneState {
    val intervalPlansClicks: Observable<IntervalPresetViewModel>
    val upClicks: Observable<Unit>
    val createClicks: Observable<Unit>
    val refreshClicks: Observable<Unit>

    fun setIntervalPresets(intervalPlansResult: IntervalPresetsResult)
}
