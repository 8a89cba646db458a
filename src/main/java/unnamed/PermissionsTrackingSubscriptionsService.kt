/*
 * Wraps a SubscriptionsService so each fetch result is also reported to a PermissionsTracker.
 * Failures are passed on unchanged. A success becomes a state of whether any subscription is
 * usable, plus the feature permissions that the usable subscriptions grant. The caller still
 * receives the delegate's own result.
 */
package unnamed

import unnamed.Permissions.Permission as WorkoutFeatureSet
import unnamed.PermissionsTracker.PermissionsState
import pelsanor.connect.web.billing.SubscriptionsService
import pelsanor.connect.web.billing.SubscriptionsService.Subscription

class PermissionsTrackingSubscriptionsService(
  private val delegate: SubscriptionsService,
  private val permissionsTracker: PermissionsTracker
) : SubscriptionsService {
  /**
   * Reverse lookup from a product permission key to its enum value; because the when is
   * exhaustive, a new Permission value fails to compile until it is given a key here.
   */
  private val permissionsByKey = WorkoutFeatureSet.values().associateBy { permission ->
    when (permission) {
      WorkoutFeatureSet.HistoryTimelineDifferences -> "waterrowerconnect_historytimelinedifferences"
      WorkoutFeatureSet.RowingTogether -> "waterrowerconnect_rowingtogether"
      WorkoutFeatureSet.TrainingPrograms -> "waterrowerconnect_trainingprograms"
      WorkoutFeatureSet.WorkoutModes -> "waterrowerconnect_workoutmodes"
      WorkoutFeatureSet.HistoryHeartRateZonesHistogram -> "waterrowerconnect_historyheartratezoneshistogram"
    }
  }

  override suspend fun fetchSubscriptions(purchaseToken: String): Result4<List<Subscription>> {
    return delegate.fetchSubscriptions(purchaseToken).also {
      // Example: one usable subscription granting a known key and an unknown key, plus one
      // unusable subscription, gives isEnabled true and one permission; duplicate keys across
      // subscriptions are kept.
      permissionsTracker.track(
        when (it) {
          is Result4.Failure -> it
          is Result4.Success -> it.value.let { subscriptions ->
            Result4.Success(
              PermissionsState(
                isEnabled = subscriptions.any { subscription -> subscription.canUseProduct },
                permissions = subscriptions
                  .filter { subscription -> subscription.canUseProduct }
                  .flatMap { subscription -> subscription.product.permissions }
                  .mapNotNull { permissionForKey(it) }
                  .toList()
              )
            )
          }
        }
      )
    }
  }

  /**
   * Unknown keys map to null and are logged at debug level, so they are dropped instead of failing
   * the fetch.
   */
  internal fun permissionForKey(key: String): WorkoutFeatureSet? {
    return permissionsByKey[key] ?: run {
      LogFacade.logDebug("PermissionsTrackingSubscriptionsService", "Unknown permission: \"$key\"")
      null
    }
  }
}
