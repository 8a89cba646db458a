package unnamed

import io.reactivex.Observable

/**
 * A view that shows one value of a session (pace, heart rate, ...) and asks for another kind of
 * value when the user taps it.
 */
interface DataContainer : SceneState {

    val changeDataTypeRequests: Observable<Unit>

    var data: VisualisationValueWrapper?
}
