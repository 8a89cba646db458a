package unnamed

/** Brings the stored subscription status of a user up to date. */
interface SubscriptionStatusRefresher {
    suspend fun refresh(userId: UserId)
}
