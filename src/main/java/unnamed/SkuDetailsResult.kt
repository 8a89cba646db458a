package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

/**
 * The answer to a product details query: the billing result and the details found, null when the
 * query failed.
 */
data class SkuDetailsResult(val billingResult: BillingResult, val skuDetails: List<SkuDetails>?)
