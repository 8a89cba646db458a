package unnamed

/** Makes the authentication flow (sign in, create an account, reset the password). */
interface AuthenticationNavigatorFactory {
    fun create(listener: AuthNavigation.AuthFlowListener, navOptions: NavOptions? = null): AuthNavigation
}
