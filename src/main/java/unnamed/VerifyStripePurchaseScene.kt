/*
 * Shows a screen while a Stripe purchase is verified and forwards the outcome. On start it awaits
 * the result and passes it to the listener, and reports up clicks as a cancel. Both jobs are added
 * to stopJobs.
 */
package unnamed

import android.util.Log
import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VerifyStripePurchaseScene(
    private val purchaseResultProvider: PurchaseResultProvider<StripeVerificationResult>,
    private val listener: PurchaseVerificationListener
) : CoroutinesScene<UpClickSource>(null), SceneViewFactory2 {

    override fun onStart() {
        super.onStart()
        stopJobs.add(scope.launch {
            val result = purchaseResultProvider.awaitResult()
            Log.d("VerifyStripePurchaseScene", "Result: $result")
            listener.onResult(result)
        })

        stopJobs.add(viewFlow.whenAvailable { it.upClicks }
            .onEach {
                listener.onCancel()
            }
            .launchIn(scope))
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 {
        val view = parent.inflateView(R.layout.verify_stripe_purchase_scene)
        return VerifyStripePurchaseViewController(view)
    }

    /**
     * Nothing here stops both callbacks from firing, e.g. when the user navigates up before the
     * result arrives.
     */
    interface PurchaseVerificationListener {
        fun onResult(result: StripeVerificationResult)
        fun onCancel()
    }
}
