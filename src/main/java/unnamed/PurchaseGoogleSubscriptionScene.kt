/*
 * Binds a product to its view and reports every click on that view to the listener as a finished
 * purchase. The base scene receives a null listener and a main-thread scope. The click collection
 * job is added to detachJobs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PurchaseGoogleSubscriptionScene(
  private val product: PelsaNorGoogleProduct,
  private val listener: Listener
) : CoroutinesScene<PresenterView<PelsaNorGoogleProduct>>(
  listener = null,
  scope = CoroutineScope(Dispatchers.Main)
) {
  override fun getKey(): PresenterKey = sceneKey

  override fun bindView(v: PresenterView<PelsaNorGoogleProduct>) {
    super.bindView(v)
    v.bind(product)
    v.clicks.onEach { listener.onPurchaseFinished() }
      .launchIn(scope)
      .also {
        detachJobs.add(it)
      }
  }

  interface Listener {
    fun onPurchaseFinished()
  }

  companion object {
    /**
     * A single key is shared by every instance and returned by getKey.
     */
    val sceneKey = PresenterKey.forClass(PurchaseGoogleSubscriptionScene::class)
  }
}
