package unnamed

/** What becomes of the request that creates the new account. */
interface AccountCreationCallbacks {
    interface Listener {
        fun onAccountCreated(user: UserProfile)
        fun onCreationFailed(httpError: HttpError)
    }
}
