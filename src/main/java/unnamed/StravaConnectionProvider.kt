package unnamed

import io.reactivex.Observable

/** Whether the signed-in user's account is connected to Strava. */
interface StravaConnectionProvider {
    fun isConnected(): Observable<Boolean>
}
