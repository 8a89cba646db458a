/*
 * Merges locally stored user info with remote profile loads into one shared stream of results.
 * Local changes and refresh-triggered loads become events, which are folded into state starting
 * from the first stored value. Each state then becomes Success, or Failure when an error is
 * recorded.
 */
package unnamed

import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay

class UserInfoController(
    private val localUserInfoRepository: LocalUserInfoRepository,
    private val remoteUserInfoService: ProfileLoader
) : UserInfoSource {

    /**
     * Starts with Unit, so the first subscription triggers a remote load without calling refresh.
     */
    private val refreshSignal = BehaviorRelay.createDefault(Unit)

    override fun refresh() {
        refreshSignal.accept(Unit)
    }

    /**
     * Built once on first access, then shared. replay(1) with autoConnect gives late subscribers
     * the latest result, and distinctUntilChanged drops repeats of an equal result.
     */
    override val userInfo: Observable<UserInfoSource.UserInfoResult> by lazy {
        val localEvent = localUserInfoRepository.userInfoOnChanged().map(UserInfoEvent::LocalUpdate)
        // switchMapSingle drops an in-flight load when refresh fires again, so only the newest
        // response becomes an event.
        val remoteEvent = refreshSignal.switchMapSingle {
            remoteUserInfoService.load().map(UserInfoEvent::RemoteUpdate)
        }
        val events = Observable.merge(localEvent, remoteEvent)

        // The first locally stored user info seeds the state that the events are folded into
        localUserInfoRepository.userInfoOnChanged()
            .firstOrError()
            .flatMapObservable { initialUserInfo ->
                events
                    .scan(
                        UserInfoState(
                            userInfo = initialUserInfo
                        ),
                        { state, event -> reduce(state, event) }
                    )
                    .map { toUiState(it) }
            }
            .distinctUntilChanged()
            .replay(1)
            .autoConnect()
    }

    /**
     * A remote success replaces the whole state and clears any earlier error. A remote failure
     * keeps the current user info and records the error. A local update swaps the user info but
     * keeps the error.
     */
    private fun reduce(state: UserInfoState, event: UserInfoEvent): UserInfoState {
        return when (event) {
            is UserInfoEvent.LocalUpdate -> state.copy(userInfo = event.userInfo)
            is UserInfoEvent.RemoteUpdate -> when (val result = event.result) {
                is Result4.Success -> UserInfoState(userInfo = result.value)
                is Result4.Failure -> state.copy(error = result.error)
            }
        }
    }

    private fun toUiState(state: UserInfoState): UserInfoSource.UserInfoResult {
        // A recorded error still yields the latest user info, inside Failure.
        return when (val error = state.error) {
            null -> UserInfoSource.UserInfoResult.Success(state.userInfo)
            else -> UserInfoSource.UserInfoResult.Failure(state.userInfo, error)
        }
    }

    data class UserInfoState(
        val userInfo: ProfileData,
        val error: HttpError? = null
    )

    sealed class UserInfoEvent {
        data class LocalUpdate(val userInfo: ProfileData) : UserInfoEvent()
        data class RemoteUpdate(val result: Result4<ProfileData>) : UserInfoEvent()
    }
}
