/*
 * Cancels the registration behind the interval-number flow once its collector goes away.
 */
package unnamed

class IntervalNumberCancelAction(private val cancellable: Cancellable) : () -> Unit {
    override fun invoke() {
        cancellable.cancel()
    }
}
