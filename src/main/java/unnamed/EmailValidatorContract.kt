package unnamed

import io.reactivex.Single

/** Checks with the web service whether an e-mail address can be registered. */
interface EmailValidatorContract {
    fun validateEmail(emailAddress: EmailAddress): Single<ValidationResult>
}
