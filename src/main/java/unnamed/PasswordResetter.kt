package unnamed

import io.reactivex.Single

/** Asks the web service to send a password reset e-mail. */
interface PasswordResetter {
    fun resetPassword(emailAddress: EmailAddress): Single<Result4<Unit>>
}
