package unnamed

import io.reactivex.Observable

/** Creates a user account from the details entered during registration, and signs it in. */
interface AccountRegistrationRepository {
    fun create(registrationInformation: RegistrationInformation): Observable<Result4<UserProfile>>
}
