package unnamed

import io.reactivex.Observable

/**
 * The status of a timed session: running until the session reports its finish event, when its
 * workout time is up.
 */
class SessionProgressSource(timedSessionManager: WorkoutSession2) : SessionStatusProvider {

    private val statuses: Observable<SessionStatusProvider.SessionStatus> =
        timedSessionManager.finishEvents.toObservable()
            .map { SessionStatusProvider.SessionStatus(true) }
            .startWith(SessionStatusProvider.SessionStatus(false))
            .replay(1)
            .refCount()

    override fun getSessionStatus(): Observable<SessionStatusProvider.SessionStatus> = statuses
}
