/*
 * Resolves the one product a user can subscribe to as a stream of ProviderResult values. The
 * products service is queried once. An HTTP failure becomes a single Failure, while a product list
 * is combined with billingClientHandler.billingFlow so that each billing emission yields a new
 * result. A null billing repository gives a StripeProduct priced from the service data. Otherwise
 * the SKU details for the product's googleProductId become a Google Play product.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import pelsanor.connect.web.billing.ProductsService
import pelsanor.connect.web.billing.ProductsService.Product
import pelsanor.connect.billing.Product as PelsaNorProduct

private const val TAG = "PelsaNorAvailableProductProvider"

/**
 * Labels billing response codes for logs; unlisted codes print as UNKNOWN(n) with the raw number.
 */
private fun responseCodeName(code: Int): String = when (code) {
  BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
  BillingClient.BillingResponseCode.OK -> "OK"
  BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
  BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
  BillingClient.BillingResponseCode.ERROR -> "ERROR"
  BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
  else -> "UNKNOWN($code)"
}

class AvailableProductProvider(
  private val productsService: ProductsService,
  private val billingClientHandler: BillingClientHandler
) {

  sealed class ProviderResult {
    data class Success(
      val product: PelsaNorProduct,
      val subscriptionService: SubscriptionService
    ): ProviderResult()

    data class Failure(val reason: Reason) : ProviderResult() {
      sealed class Reason {
        object NetworkError : Reason()
        data class ServerError(val statusCode: Int) : Reason()
        object NoProducts : Reason()
        object SkuDetailsMissing : Reason()
        data class UnknownBillingClientError(val code: Int) : Reason()
      }
    }
  }

  /**
   * This is a cold flow, so each collector makes its own products call. That call emits once, so
   * flatMapLatest switches to a single inner flow.
   */
  val availableProduct: Flow<ProviderResult> = flow {
    emit(productsService.products("pelsanor_connect"))
  }.flatMapLatest {
    when (it) {
      is Result4.Failure -> failureFlow(it.error)
      is Result4.Success -> productsFlow(it.value)
    }
  }

  /**
   * Reached only after an OK response; null means no details came back for the SKU.
   */
  private fun resultFrom(details: SkuDetails?): ProviderResult {
    if (details == null) {
      LogFacade.logDebug(TAG, "Missing sku details")
      return ProviderResult.Failure(ProviderResult.Failure.Reason.SkuDetailsMissing)
    }

    return ProviderResult.Success(
      product = PelsaNorGoogleProduct(details),
      subscriptionService = SubscriptionService.GooglePlay
    )
  }

  private fun failureFlow(error: HttpError): Flow<ProviderResult> {
    LogFacade.logVerbose(TAG, "Remote product list failure: $error")
    // Non-connection errors are expected to carry a statusCode, so a statusCode of 503 becomes
    // ServerError(503).
    val reason = when (error) {
      is HttpError.ConnectionError -> ProviderResult.Failure.Reason.NetworkError
      else -> ProviderResult.Failure.Reason.ServerError(error.statusCode!!)
    }
    return flowOf(ProviderResult.Failure(reason))
  }

  private fun productsFlow(list: List<Product>): Flow<ProviderResult> {
    LogFacade.logVerbose(TAG, "Remote product list: $list")
    // Only the first listed product is offered; an empty list ends with NoProducts without
    // touching billing.
    val product = list.firstOrNull()
      ?: return flowOf(ProviderResult.Failure(ProviderResult.Failure.Reason.NoProducts))
    // Each billingFlow value is mapped anew, so the results follow the billing connection state.
    return billingClientHandler.billingFlow.map {
      availableProductFrom(product = product, it = it)
    }
  }

  private suspend fun availableProductFrom(
    product: Product,
    it: BillingRepository?
  ): ProviderResult {
    // Without a billing repository the product is sold through SubscriptionService.Stripe;
    // Currency.getInstance throws for a currency string that is not an ISO 4217 code.
    if (it == null) {
      LogFacade.logVerbose(TAG, "Billing client is unavailable")
      return ProviderResult.Success(
        product = StripeProduct(
          subscribeUrl = product.subscribeUrl,
          prices = product.stripePrices.map { price ->
            Price(price.amountCents, Currency.getInstance(price.currency))
          }
        ),
        subscriptionService = SubscriptionService.Stripe
      )
    }

    val skuDetails: SkuDetailsResult = it.consumePurchase(
      SkuDetailsParams.newBuilder()
        .setType(BillingClient.SkuType.SUBS)
        .setSkusList(listOf(product.googleProductId))
        .build())

    LogFacade.logVerbose(TAG, "skuDetailsResult")
    LogFacade.logVerbose(TAG, "\tResponse code: ${responseCodeName(skuDetails.billingResult.responseCode)}")
    LogFacade.logVerbose(TAG, "\tDebug message: \"${skuDetails.billingResult.debugMessage}\"")

    // Any non-OK code, such as USER_CANCELED, becomes UnknownBillingClientError with the raw code;
    // on OK only the first SkuDetails is used.
    return if (skuDetails.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
      val details = skuDetails.skuDetails?.firstOrNull()
      resultFrom(details)
    } else {
      ProviderResult.Failure(
        ProviderResult.Failure.Reason.UnknownBillingClientError(
          code = skuDetails.billingResult.responseCode
        )
      )
    }
  }
}
