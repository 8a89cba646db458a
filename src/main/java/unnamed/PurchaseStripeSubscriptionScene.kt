/*
 * Shows a subscription purchase once two things are ready: a single-use access token fetched when
 * the scene starts, and a bound view. Whichever arrives second triggers showPurchase through
 * publishPendingResult, and pendingResult holds the token in the meantime. Purchase events from
 * the view go to the listener as successes, and a failed fetch goes to onError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse

/**
 * Fetches a single-use access token on start and shows the purchase of [product] once both the
 * view and the token are available.
 */
class PurchaseStripeSubscriptionScene(
  private val product: StripeProduct,
  private val singleUseAccessTokenProvider: DataSource,
  private val listener: PurchaseListener,
  scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : CoroutinesScene<PurchaseSubscriptionView>(null, scope) {

  override fun getKey(): PresenterKey = KEY

  private var pendingResult: SingleUseAccessTokenResponse? = null

  interface PurchaseListener {
    fun onError(error: HttpError)

    fun onSuccess(status: Status2)
  }

  override fun onStart() {
    super.onStart()
    stopJobs.add(scope.launch {
      val result = singleUseAccessTokenProvider.fetchData()
      // A failed fetch never stores a token, so the purchase is not shown.
      if (result is Result4.Failure) {
        listener.onError(result.error)
      } else if (result is Result4.Success) {
        updatePendingResult(result.value)
      }
    })
  }

  override fun bindView(v: PurchaseSubscriptionView) {
    super.bindView(v)
    // Covers the case where the token arrived before the view was bound.
    publishPendingResult()
    detachJobs.add(
      v.purchaseEvents()
          .onEach {
            listener.onSuccess(it)
          }
          .launchIn(scope)
    )
  }

  private fun publishPendingResult() {
    // Returns quietly until both the view and the token exist, so either path can call it at any
    // time.
    val view0 = view ?: return
    val pendingResult0 = this.pendingResult ?: return
    view0.showPurchase(product.subscribeUrl, pendingResult0)
  }

  private fun updatePendingResult(result: SingleUseAccessTokenResponse) {
    pendingResult = result
    publishPendingResult()
  }

  companion object {
    private val KEY: PresenterKey = PresenterKey.forClass(PurchaseStripeSubscriptionScene::class)
  }
}
