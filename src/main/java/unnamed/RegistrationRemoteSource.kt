package unnamed

import io.reactivex.Single

/** Asks the web service to mail a password reset link. */
class RegistrationRemoteSource(private val webServiceFactory: AppServices) {

    fun requestReset(emailAddress: EmailAddress): Single<Result4<Unit>> =
        webServiceFactory.userDataService.requestReset(emailAddress)
}
