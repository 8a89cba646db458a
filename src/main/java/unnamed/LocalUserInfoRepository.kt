package unnamed

import io.reactivex.Observable

/** The user's account as stored on this device; emits again whenever the stored row changes. */
interface LocalUserInfoRepository {
    fun userInfoOnChanged(): Observable<ProfileData>
}
