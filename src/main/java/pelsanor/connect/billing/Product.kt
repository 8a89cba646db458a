package pelsanor.connect.billing

import unnamed.Price

/**
 * The premium subscription on offer, at the price it sells for: PelsaNorGoogleProduct when Google
 * Play sells it, StripeProduct when Stripe's web checkout does.
 */
interface Product {
    val price: Price
}
