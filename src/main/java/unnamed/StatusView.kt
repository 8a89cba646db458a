package unnamed

import io.reactivex.Observable

/**
 * The view that AvailabilityPresenter binds: it tells whether the service being checked is
 * available, true or false, each time that is known.
 */
interface StatusView : SceneState {
    fun availabilityChanges(): Observable<Boolean>
}
