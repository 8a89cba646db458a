package unnamed

/**
 * Hears the premium state that the web service reports with the user's subscriptions: whether any
 * subscription may be used, and the features its products unlock. A failed fetch reaches it as a
 * failure.
 */
interface PermissionsTracker {
    suspend fun track(state: Result4<PermissionsState>)

    data class PermissionsState(
        val isEnabled: Boolean,
        val permissions: List<Permissions.Permission>
    )
}
