package unnamed

/**
 * What the app knows at start: whether the login screen was passed once ([isLoggedIn], set from
 * the onboarding status's loginShown, by signing in or by continuing as a guest), and the user
 * logged in on this device (null when nobody is, so a guest who went on opens the landing with no
 * user).
 */
data class StartupStatus(val isLoggedIn: Boolean, val userId: UserId?)
