package unnamed

import io.reactivex.Observable

/**
 * The status of a distance session: running until the workout reports its finish event.
 */
class DistanceSessionDataSource(private val distanceSessionManager: FinishEventSource) : SessionStatusProvider {

    private val statuses: Observable<SessionStatusProvider.SessionStatus> =
        distanceSessionManager.finishEvents.toObservable()
            .map { SessionStatusProvider.SessionStatus(true) }
            .startWith(SessionStatusProvider.SessionStatus(false))
            .replay(1)
            .refCount()

    override fun getSessionStatus(): Observable<SessionStatusProvider.SessionStatus> = statuses
}
