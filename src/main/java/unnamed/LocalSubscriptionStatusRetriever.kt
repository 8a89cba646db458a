package unnamed

/** Reads the subscription that the store on this device holds for the user. */
interface LocalSubscriptionStatusRetriever {
    suspend fun fetchStatus(): LocalSubscriptionStatus
}

sealed class LocalSubscriptionStatus {
    /** The store can't be reached. */
    object Unavailable : LocalSubscriptionStatus()

    object NoSubscription : LocalSubscriptionStatus()

    /** The store holds an acknowledged subscription. */
    object ValidWithoutRemote : LocalSubscriptionStatus()

    /** The store holds a subscription not yet acknowledged: it waits for verification. */
    data class Pending<P>(val purchase: P) : LocalSubscriptionStatus()
}
