/*
 * Once started, waits for a purchase result and passes it to the Listener, while up clicks on its
 * load-failed view request a retry. Both the result coroutine and the click collector are added to
 * stopJobs.
 */
package unnamed


import android.util.Log
import android.view.ViewGroup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VerifyPurchaseScene(
    private val purchaseResultProvider: PurchaseResultProvider<Outcome>,
    private val listener: Listener
) : CoroutinesScene<UpClickSource>(null),
    SceneViewFactory2 {

    interface Listener {
        fun onResult(result: Outcome)
        fun onRetry()
    }

    override fun onStart() {
        super.onStart()
        stopJobs += scope.launch {
            // Suspends inside scope, so onResult fires only if the job is not cancelled first;
            // each onStart launches a new wait.
            val result = purchaseResultProvider.awaitResult()
            Log.d("VerifyGooglePurchaseScene", "Result: $result")
            listener.onResult(result)
        }

        viewFlow
            .whenAvailable { it.upClicks }
            .onEach { listener.onRetry() }
            .launchIn(scope)
            .also { stopJobs += it }
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        VerifyStripePurchaseViewController(parent.inflateView(R.layout.load_failed))
}
