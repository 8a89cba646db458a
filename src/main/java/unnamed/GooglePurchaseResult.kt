/*
 * Models a purchase outcome as either Success or a Failure that carries one reason.
 */
package unnamed

/** How a purchase made through Google Play ended once it was verified and acknowledged. */
sealed class GooglePurchaseResult {
    object Success : GooglePurchaseResult()

    /**
     * Three reasons carry a number (UnhandledResponse, ServerError, UnknownBillingError), and the
     * rest are singletons.
     */
    data class Failure(val reason: FailureReason) : GooglePurchaseResult() {
        sealed class FailureReason {
            object UserCancelled : FailureReason()
            object ServiceUnavailable : FailureReason()
            object FatalError : FailureReason()
            data class UnhandledResponse(val responseCode: Int) : FailureReason()
            object NoPurchases : FailureReason()
            object ClientUnavailable : FailureReason()
            data class ServerError(val responseCode: Int) : FailureReason()
            object NotVerified : FailureReason()
            object AcknowledgementFailed : FailureReason()
            data class UnknownBillingError(val errorCode: Int) : FailureReason()
        }
    }
}
