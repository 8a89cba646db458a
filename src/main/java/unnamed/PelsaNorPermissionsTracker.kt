/*
 * Applies the outcome of a permissions request to Permissions, and keeps the repository in step
 * with it.
 */
package unnamed

class PelsaNorPermissionsTracker(permissionsRepository: PermissionsRepository) : PermissionsTracker {

    private val permissionsRepository = permissionsRepository

    override suspend fun track(state: Result4<PermissionsTracker.PermissionsState>) {
        when(state) {
            is Result4.Failure -> {
                // On failure the last stored values are used instead, falling back to disabled and
                // an empty list; false is passed as the second argument.
                Permissions.setEnabled(permissionsRepository.getSubscriptionStatus() ?: false, false)
                Permissions.setPermissions(permissionsRepository.getPermissions() ?: listOf(), false)
            }
            is Result4.Success -> {
                // On success the values are stored before they are applied, so a later failure can
                // restore them.
                permissionsRepository.setSubscriptionStatus(state.value.isEnabled)
                permissionsRepository.storePermissions(state.value.permissions)
                Permissions.setEnabled(state.value.isEnabled)
                Permissions.setPermissions(state.value.permissions)
            }
        }
    }
}
