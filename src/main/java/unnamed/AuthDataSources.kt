package unnamed

/**
 * The sign-in and password-reset sources of the authentication flow. A successful sign-in is
 * stored through [tokenStore] before the user is handed on.
 */
class AuthDataSources(
    private val loginRemoteSource: LoginRemoteSource,
    private val registrationRemoteSource: RegistrationRemoteSource,
    private val tokenStore: UserAccountSaver
) {
    val loginSource: Authenticator = object : Authenticator {
        override fun login(emailAddress: EmailAddress, password: Password) =
            loginRemoteSource.login(emailAddress, password).map { result ->
                when (result) {
                    is Result4.Success -> {
                        tokenStore.save(result.value.first, result.value.second)
                        Result4.Success(result.value.first)
                    }
                    is Result4.Failure -> result
                }
            }
    }

    val accountSource: PasswordResetter = object : PasswordResetter {
        override fun resetPassword(emailAddress: EmailAddress) =
            registrationRemoteSource.requestReset(emailAddress)
    }
}
