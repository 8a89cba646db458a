/*
 * Clears local session state on logout in a fixed order: insider status, both the static and
 * stored permissions, every user row inside one transaction, all scheduled alarms, and finally the
 * automatic-logout feature.
 */
package unnamed

import pelsanor.connect.notifications.NotificationScheduler

class DefaultLogouter(
    private val usersQueries: Database2<UsersQueries>,
    private val logoutAutomaticallyDisabler: LogoutAutomaticallyDisabler,
    private val notificationScheduler: NotificationScheduler,
    private val permissionsRepository: PermissionsRepository
) : Logouter {
    override suspend fun logout() {
        InsiderStatus.INSTANCE.disable()
        Permissions.reset()
        permissionsRepository.clear()
        usersQueries.transaction {
            deleteAll()
        }
        notificationScheduler.cancelAllAlarms()
        logoutAutomaticallyDisabler.disable()
    }
}
