package unnamed

/** Logs a user out of this device. */
interface LogoutInteractor {
    suspend fun logout(userId: UserId)
}
