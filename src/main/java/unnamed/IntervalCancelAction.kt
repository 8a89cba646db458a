/*
 * Cancels the held registration when invoked, as the close action of the interval-type flow.
 */
package unnamed

class IntervalCancelAction(private val cancellable: Cancellable) : () -> Unit {
    override fun invoke() {
        cancellable.cancel()
    }
}
