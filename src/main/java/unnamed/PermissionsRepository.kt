package unnamed

/**
 * Keeps the last premium state the web service reported, for when it can't be reached. Null means
 * nothing was stored yet.
 */
interface PermissionsRepository {
    suspend fun getPermissions(): List<Permissions.Permission>?

    suspend fun getSubscriptionStatus(): Boolean?

    suspend fun storePermissions(permissions: List<Permissions.Permission>)

    suspend fun setSubscriptionStatus(subscribed: Boolean)

    /** Forgets what was stored: a logout leaves no premium state to the next user. */
    suspend fun clear()
}
