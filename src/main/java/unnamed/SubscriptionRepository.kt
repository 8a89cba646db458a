package unnamed

interface SubscriptionRepository {
    fun sync(deviceInfo: DeviceInfo)

    /**
     * The result is either Pending or Rejected with a connection error. No success case exists in
     * it.
     */
    fun purchase(deviceInfo: DeviceInfo): Single<SubscriptionRepositoryResult>

    fun observeAvailable(): Observable2<Boolean>

    fun observeItems(): Observable2<List<SubscriptionItem>>

    sealed class SubscriptionRepositoryResult {
        object Pending : SubscriptionRepositoryResult()

        class Rejected(val reason: ConnectionError2) : SubscriptionRepositoryResult()
    }
}
