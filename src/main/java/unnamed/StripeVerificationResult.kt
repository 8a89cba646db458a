package unnamed

/** Whether the web service holds the subscription bought through Stripe's checkout. */
sealed class StripeVerificationResult {
    object Success : StripeVerificationResult()

    data class Failure(val reason: FailureReason) : StripeVerificationResult()
}
