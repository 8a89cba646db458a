package unnamed

import io.reactivex.Single

/** Fetches the web page, with its single-use token, where the user connects Strava. */
interface StravaAuthUrlProvider {
    fun fetchAuthUrl(): Single<Result4<ConnectStravaUrlData>>
}
