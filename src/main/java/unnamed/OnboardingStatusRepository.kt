package unnamed

/** Remembers whether the user has been through the login screen once. */
interface OnboardingStatusRepository {

    fun markLoginShown()

    suspend fun onboardingStatus(): OnboardingStatus
}
