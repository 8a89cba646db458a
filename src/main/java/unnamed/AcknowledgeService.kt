package unnamed

/** Acknowledges a verified purchase with the store, so that the store keeps it. */
interface AcknowledgeService<P> {
    suspend fun acknowledge(purchase: P): AcknowledgeResult

    sealed class AcknowledgeResult {
        object Acknowledged : AcknowledgeResult()

        data class Failed(val reason: Reason) : AcknowledgeResult() {
            sealed class Reason {
                object BillingUnavailable : Reason()
                data class BillingResponseError(val responseCode: Int) : Reason()
            }
        }
    }
}
