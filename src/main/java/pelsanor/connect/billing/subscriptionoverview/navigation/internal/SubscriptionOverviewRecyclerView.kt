/*
 * Shows a subscription screen as a vertical list whose rows are loading, subscribed, offer or
 * failure items. Callers assign the elements property. Its setter swaps the list and lets DiffUtil
 * send the smallest set of change notifications to the adapter. The adapter maps each item class
 * to a view type ordinal and a matching view holder. Offer rows forward subscribe clicks through a
 * shared listener field that subscribeClicks fills only while it is collected. The adapter is
 * created in onFinishInflate, so setting elements before inflation finishes fails on adapter!!.
 */
package pelsanor.connect.billing.subscriptionoverview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.R
import unnamed.EmailAddress
import pelsanor.connect.billing.Product
import unnamed.SubscriptionService
import unnamed.SubscriptionState
import unnamed.PriceFactory
import unnamed.inflate

internal class SubscriptionOverviewRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  var elements: List<SubscriptionItem> = emptyList()
    set(newElements) {
      val oldElements = field
      field = newElements
      DiffUtil.calculateDiff(
        object : DiffUtil.Callback() {
          override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is by class only, so a Subscribed row whose email changes counts as the
            // same row with changed contents and is rebound rather than removed and inserted.
            return oldElements[oldItemPosition].javaClass == newElements[newItemPosition].javaClass
          }

          override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Data class equality compares all fields, and LoadingItem is a single object, so only
            // real field changes trigger a rebind.
            return oldElements[oldItemPosition] == newElements[newItemPosition]
          }

          override fun getNewListSize() = newElements.size

          override fun getOldListSize() = oldElements.size
        }
      ).dispatchUpdatesTo(adapter!!)
    }

  /**
   * Holds a no-op while nothing collects subscribeClicks, so clicks made then are dropped.
   */
  private var onSubscribeClickListener: (Product) -> Unit = {}

  override fun onFinishInflate() {
    super.onFinishInflate()
    layoutManager = LinearLayoutManager(context)
    adapter = Adapter()

    // Gives the layout editor preview one offer row at 9.99 through GooglePlay, because no real
    // data reaches the view there.
    if (isInEditMode) {
      elements = listOf(
        SubscriptionItem.SubscriptionAvailable(
          object : Product {
            override val price = PriceFactory.create(9.99)
          },
          SubscriptionService.GooglePlay
        )
      )
    }
  }

  // Emits the product whose subscribe button was clicked while the flow is collected.
  val subscribeClicks: Flow<Product> = channelFlow<Product> {
    // Each click sends the product into the flow's channel. The field is shared, so a second
    // collector replaces the first one's listener.
    onSubscribeClickListener = { trySendBlocking(it) }
    // When collection stops, the listener goes back to the no-op so no further clicks are sent.
    awaitClose { onSubscribeClickListener = {} }
  }

  sealed class SubscriptionItem {
    object LoadingItem : SubscriptionItem()

    data class Subscribed(
      val emailAddress: EmailAddress,
      val billingDate: LocalDate,
      val subscriptionService: SubscriptionService
    ) : SubscriptionItem()

    data class SubscriptionAvailable(
      val product: Product,
      val subscriptionService: SubscriptionService
    ) : SubscriptionItem()

    data class Failure(val reason: SubscriptionState.Failure.FailureReason) : SubscriptionItem()
  }

  enum class ViewType {
    LoadingType,
    SubscribedType,
    SubscriptionAvailableType,
    FailureType
  }

  inner class Adapter : RecyclerView.Adapter<ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
      when (enumValues<ViewType>()[viewType]) {
        ViewType.LoadingType -> LoadingViewHolder(parent)
        ViewType.SubscribedType -> SubscribedViewHolder(parent)
        ViewType.SubscriptionAvailableType -> SubscriptionAvailableViewHolder(parent)
        ViewType.FailureType -> FailureViewHolder(parent)
      }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
      holder.bind(elements[position])
    }

    override fun getItemCount() = elements.size

    /**
     * Example: a Failure item gives FailureType, ordinal 3, and onCreateViewHolder then builds a
     * FailureViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int =
      when (elements[position]) {
        is SubscriptionItem.LoadingItem -> ViewType.LoadingType
        is SubscriptionItem.Subscribed -> ViewType.SubscribedType
        is SubscriptionItem.SubscriptionAvailable -> ViewType.SubscriptionAvailableType
        is SubscriptionItem.Failure -> ViewType.FailureType
      }.ordinal
  }

  abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The default does nothing, which suits loading rows because they carry no data.
     */
    open fun bind(element: SubscriptionItem) = Unit
  }

  class LoadingViewHolder(parent: ViewGroup) : ItemViewHolder(parent.inflate(R.layout.subscription_loading))

  class SubscribedViewHolder(private val subscribedView: SubscribedView) : ItemViewHolder(subscribedView) {
    /**
     * The layout's root must be a SubscribedView. Otherwise the cast throws ClassCastException.
     */
    constructor(parent: ViewGroup) : this(parent.inflate(R.layout.subscription_subscribed) as SubscribedView)

    override fun bind(element: SubscriptionItem) {
      // The view type comes from the item class, so the pairing holds. A mismatched item would
      // throw IllegalStateException here.
      check(element is SubscriptionItem.Subscribed)
      subscribedView.setSubscriptionDetails(element.emailAddress, element.billingDate, element.subscriptionService)
    }
  }

  /**
   * Declared inner so that bind can reach the outer view's onSubscribeClickListener.
   */
  inner class SubscriptionAvailableViewHolder(
    private val subscriptionAvailableView: SubscriptionAvailableView
  ) : ItemViewHolder(subscriptionAvailableView) {
    constructor(parent: ViewGroup) : this(
      parent.inflate(R.layout.subscription_available) as SubscriptionAvailableView
    )

    override fun bind(element: SubscriptionItem) {
      check(element is SubscriptionItem.SubscriptionAvailable)
      // The lambda reads onSubscribeClickListener at click time, so a collector that starts after
      // binding still gets clicks. Rebinding the holder replaces the listener with one for the new
      // product.
      subscriptionAvailableView.setOnSubscribeClickListener { onSubscribeClickListener(element.product) }
      subscriptionAvailableView.showOffer(element.product.price, element.subscriptionService)
    }
  }

  class FailureViewHolder(private val failureView: FailureView) : ItemViewHolder(failureView) {
    constructor(parent: ViewGroup) : this(parent.inflate(R.layout.subscription_failure) as FailureView)

    override fun bind(element: SubscriptionItem) {
      check(element is SubscriptionItem.Failure)
      failureView.setReason(element.reason)
    }
  }
}
