/*
 * Builds the startup status from the logged-in user id and the onboarding state, and logs it
 * before returning it.
 */
package unnamed

class DefaultStartupStatusProvider(
    private val loggedInUserIdProvider: LoggedInUserIdProvider,
    private val onboardingStatusProvider: OnboardingStatusRepository,
    private val subscriptionStatusRefresher: SubscriptionStatusRefresher
) : PlayerStateFetcher {

    override suspend fun fetchState(): StartupStatus {
        val userId = loggedInUserIdProvider.loggedInUserId()
        // The subscription refresh is awaited before onboarding is read, and it is skipped
        // entirely when no user is logged in.
        userId?.let {
            subscriptionStatusRefresher.refresh(it)
        }
        val onboardingStatus = onboardingStatusProvider.onboardingStatus()
        val pairing = StartupStatus(onboardingStatus.loginShown, userId)

        AppLogger.logInfo("StartupStatusProvider", pairing)
        return pairing
    }
}
