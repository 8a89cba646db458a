package unnamed

import pelsanor.connect.billing.Product

/**
 * The premium subscription sold through Stripe's web checkout at subscribeUrl, priced from the web
 * service's list; the first of its prices is shown.
 */
data class StripeProduct(
    val subscribeUrl: String?,
    val prices: List<Price>
) : Product {
    override val price: Price
        get() = prices.first()
}
