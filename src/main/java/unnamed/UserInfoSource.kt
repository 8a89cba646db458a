package unnamed

import io.reactivex.Observable

/** The user's account for the settings tab, with the error of the last failed remote load. */
interface UserInfoSource {
    val userInfo: Observable<UserInfoResult>

    /** Loads the account from the web service again. */
    fun refresh()

    sealed class UserInfoResult {
        data class Success(val onSuccess: ProfileData) : UserInfoResult()

        /** The last known account, and the error that kept it from being refreshed. */
        data class Failure(val onFailure: ProfileData, val onError: HttpError) : UserInfoResult()
    }
}
