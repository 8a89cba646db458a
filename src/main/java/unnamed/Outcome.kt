/*
 * Result carrying no value: either Empty or a Failure with its FailureReason.
 */
package unnamed

sealed class Outcome {
    object Empty : Outcome()

    data class Failure(
        val reason: FailureReason
    ): Outcome()
}
