package unnamed

import io.reactivex.Observable

/** A screen of another app (the app's settings) that tells when the user comes back from it. */
interface ReturnedEventsView : SceneState {
    val onReturnedEvents: Observable<Unit>
}
