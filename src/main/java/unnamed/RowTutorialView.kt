package unnamed

import kotlinx.coroutines.flow.Flow

/** The rowing tutorial screen: its up and retry taps, and the video URL fetch's outcome to show. */
interface RowTutorialView : SceneState {
    val upClicks: Flow<Unit>
    val retryClicks: Flow<Unit>

    fun onTryUrlResult(httpTryUrl: Result4<String>)
}
