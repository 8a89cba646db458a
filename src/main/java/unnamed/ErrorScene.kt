/*
 * Binds the purchase-failed screen. On each start it gives the view the failure reason and
 * forwards back clicks to the listener, and both jobs are kept in stopJobs.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Shows why a purchase failed, until the user goes back. */
class ErrorScene(
    private val reason: FailureReason,
    private val listener: Listener
) : CoroutinesScene<PurchaseFailedContract>(null),
    SceneViewFactory2 {

    interface Listener {
        fun onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // A null view is skipped; each non-null view that is emitted gets the reason.
        stopJobs += viewFlow
            .onEach { it?.setReason(reason) }
            .launchIn(scope)

        stopJobs += viewFlow
            .whenAvailable { it.backClicks }
            .onEach { listener.onDismiss() }
            .launchIn(scope)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        PurchaseFailedScreen(parent.inflateView(R.layout.purchase_failed))
}
