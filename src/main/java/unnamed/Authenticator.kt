package unnamed

import io.reactivex.Single

/** Signs a user in with e-mail address and password. */
interface Authenticator {
    fun login(emailAddress: EmailAddress, password: Password): Single<Result4<UserProfile>>
}
