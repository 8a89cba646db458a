package unnamed

/**
 * What the app knows at start: whether the login screen was shown once, and the user logged in on
 * this device (null when nobody is).
 */
data class StartupStatus(val loginShown: Boolean, val userId: UserId?) {

    val isLoggedIn: Boolean
        get() = userId != null
}
