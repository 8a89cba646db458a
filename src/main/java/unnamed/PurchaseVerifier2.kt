/*
 * Verifies a purchase with a remote verifier and then acknowledges it, turning each outcome into a
 * VerificationResult. verifyAndAcknowledge is the entry point. A transport failure goes through
 * mapError. A success goes through resultFrom, which treats false as NotVerified and otherwise
 * maps the acknowledgement result. Each step is logged under TAG.
 */
package unnamed

class PurchaseVerifier2<Purchase>(
    private val verifyPurchaseService: PurchaseVerifier<Purchase>,
    private val acknowledgePurchaseService: AcknowledgeService<Purchase>
) {

    private fun mapError(p: Purchase, error: Result4.Failure): VerificationResult {
        LogFacade.logAssert(TAG, "\tAn error occurred: ${error.error} for $p")

        // Connection errors become ClientUnavailable. Any other HttpError must carry a statusCode,
        // since !! throws NullPointerException on null; for example, a 500 response yields
        // ServerError(500).
        val errorReason = if (error.error is HttpError.ConnectionError) {
            VerificationResult.Failure.FailureReason.ClientUnavailable
        } else {
            VerificationResult.Failure.FailureReason.ServerError(error.error.statusCode!!)
        }

        return VerificationResult.Failure(errorReason)
    }

    private suspend fun resultFrom(p: Purchase, result: Result4.Success<Boolean>): VerificationResult {
        // Acknowledgement runs only after the server returns true; a false value returns here
        // without acknowledging.
        if (!result.value) {
            LogFacade.logAssert(TAG, "\tServer rejected purchase: $p")
            return VerificationResult.Failure(VerificationResult.Failure.FailureReason.NotVerified)
        }

        LogFacade.logVerbose(TAG, "\tPurchase verified: $p")
        return when (val ackResult = acknowledgePurchaseService.acknowledge(p)) {
            is AcknowledgeService.AcknowledgeResult.Acknowledged -> VerificationResult.Success
            is AcknowledgeService.AcknowledgeResult.Failed -> {
                // A BillingUnavailable reason maps to AcknowledgementFailed. A billing response
                // error keeps its responseCode in UnknownBillingClientError.
                val reason = when (val failureReason = ackResult.reason) {
                    is AcknowledgeService.AcknowledgeResult.Failed.Reason.BillingUnavailable ->
                        VerificationResult.Failure.FailureReason.AcknowledgementFailed

                    is AcknowledgeService.AcknowledgeResult.Failed.Reason.BillingResponseError ->
                        VerificationResult.Failure.FailureReason.UnknownBillingClientError(failureReason.responseCode)
                }
                VerificationResult.Failure(reason)
            }
        }
    }

    suspend fun verifyAndAcknowledge(p: Purchase): VerificationResult {
        LogFacade.logVerbose(TAG, "Verifying and acknowledging $p")
        return when (val verifyResult = verifyPurchaseService.verify(p)) {
            is Result4.Failure -> mapError(p, verifyResult)
            is Result4.Success -> resultFrom(p, verifyResult)
        }
    }

    /**
     * Success is a singleton; Failure carries one FailureReason naming the stage that failed:
     * verification, transport, server, or acknowledgement.
     */
    sealed class VerificationResult {
        object Success : VerificationResult() {
            override fun toString(): String {
                return "Success"
            }
        }

        data class Failure(val reason: FailureReason) : VerificationResult() {
            sealed class FailureReason {
                object NotVerified : FailureReason()

                object ClientUnavailable : FailureReason()

                data class ServerError(val responseCode: Int) : FailureReason()

                object AcknowledgementFailed : FailureReason()

                data class UnknownBillingClientError(val errorCode: Int) : FailureReason()
            }
        }
    }

    companion object {
        private const val TAG = "PurchaseVerifier"
    }
}
