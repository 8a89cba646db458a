/*
 * Declares subscription operations for a device. A purchase answers once through a Single, either
 * Pending or Rejected with a ConnectionError, while availability and the device items are exposed
 * as Observable streams.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single

interface SubscriptionRepository {
    fun disconnect(deviceInfo: DeviceInfo)

    fun purchase(deviceInfo: DeviceInfo): Single<SubscriptionRepositoryResult>

    fun observeAvailable(): Observable<Boolean>

    fun observeItems(): Observable<List<DeviceListItem>>

    sealed class SubscriptionRepositoryResult {
        object Pending : SubscriptionRepositoryResult()

        class Rejected(val reason: ConnectionError) : SubscriptionRepositoryResult()
    }
}
