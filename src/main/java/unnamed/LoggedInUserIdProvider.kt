package unnamed

/** The id of the user logged in on this device, or null when nobody is. */
interface LoggedInUserIdProvider {
    suspend fun loggedInUserId(): UserId?
}
