/*
 * Logs a user out by clearing insider status and permissions, both in memory and in the
 * repository. It then schedules deletion of the user record, cancels all alarms and disables
 * automatic logout, in that order.
 */
package unnamed

import pelsanor.connect.notifications.NotificationScheduler

class DefaultLogoutInteractor(
    private val usersQueries: Database2<UsersQueries>,
    private val notificationScheduler: NotificationScheduler,
    private val permissionsRepository: PermissionsRepository,
    private val logoutAutomaticallyDisabler: LogoutAutomaticallyDisabler
) : LogoutInteractor {

    override suspend fun logout(userId: UserId) {
        InsiderStatus.INSTANCE.disable()
        Permissions.reset()
        permissionsRepository.clear()
        usersQueries.scheduleDirect {
            delete(userId)
        }
        notificationScheduler.cancelAllAlarms()
        logoutAutomaticallyDisabler.disable()
    }
}
