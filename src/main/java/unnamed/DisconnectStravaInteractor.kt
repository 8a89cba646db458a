package unnamed

import io.reactivex.Single

/** Ends the connection of the user's account to Strava. */
interface DisconnectStravaInteractor {
    fun disconnect(): Single<Result4<Unit>>
}
