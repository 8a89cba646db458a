package unnamed

import io.reactivex.Observable

/** A screen whose toolbar leads up, out of the flow. */
interface UpClicksSource : SceneState {
    val upClicks: Observable<Unit>
}
