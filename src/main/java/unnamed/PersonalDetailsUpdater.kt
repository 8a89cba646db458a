package unnamed

import io.reactivex.Single

/**
 * Sends the names, and the e-mail address with the password that confirms it only when the address
 * has changed; tells [callback] once the server has taken the change.
 */
class PersonalDetailsUpdater(
    private val remoteRequestService: RemoteRequestService,
    private val callback: Callback3,
) : PersonalDetailsEditor {

    override fun update(current: PersonalDetails, changed: PersonalDetailsOutput): Single<Result4<Unit>> {
        val emailChanged = changed.emailAddress != current.email
        return remoteRequestService.fetchResult(
            changed.firstName,
            changed.lastName,
            if (emailChanged) changed.emailAddress else null,
            if (emailChanged) changed.password else null,
        ).doOnSuccess { if (it is Result4.Success) callback.onDone() }
    }
}
