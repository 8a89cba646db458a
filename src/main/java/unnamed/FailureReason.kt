package unnamed

/** Why a purchase or its verification failed, as the purchase-failed screen tells it. */
sealed class FailureReason {
    object AlreadyOwned : FailureReason()
    object BillingUnavailable : FailureReason()
    object Empty : FailureReason()
    object GoogleError : FailureReason()
    data class GoogleResultError(val responseCode: Int) : FailureReason()
    object NoData : FailureReason()
    object Cancelled : FailureReason()
    object AlreadySubscribed : FailureReason()
    data class Custom(val message: String?) : FailureReason()
    object PurchaseTokenEmpty : FailureReason()
    data class PostError(val statusCode: Int) : FailureReason()
}
