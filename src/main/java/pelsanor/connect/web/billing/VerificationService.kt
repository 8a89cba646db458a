package pelsanor.connect.web.billing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import unnamed.BodyParam
import unnamed.Description
import unnamed.FromJsonMethod
import unnamed.JsonConverterFactory
import unnamed.ProductId
import unnamed.PurchaseToken
import unnamed.RestClient
import unnamed.Result4
import unnamed.ResultCallAdapterFactory
import unnamed.ToJsonMethod

interface VerificationService {
    @Description("/api/subscriptions/google")
    suspend fun verifyGooglePurchase(@BodyParam purchaseInfo: PurchaseInfo): Result4<VerificationResult>

    /**
     * packageName defaults when it is left out, both when built in Kotlin and when package_name is
     * absent from JSON.
     */
    @JsonClass(generateAdapter = true)
    data class PurchaseInfo(
        @Json(name = "purchase_token") val purchaseToken: PurchaseToken,
        @Json(name = "product_id") val productId: ProductId,
        @Json(name = "package_name") val packageName: String = "com.example.app"
    )

    /**
     * Only stripeSubscriptionId may be null; a missing or null value for any other field fails
     * parsing.
     */
    @JsonClass(generateAdapter = true)
    data class VerificationResult(
        @Json(name = "id") val id: String,
        @Json(name = "expires_at_millis") val expiresAtMillis: Long,
        @Json(name = "stripe_subscription_id") val stripeSubscriptionId: String?,
        @Json(name = "google_product_id") val googleProductId: ProductId,
        @Json(name = "google_purchase_token") val googlePurchaseToken: PurchaseToken,
        @Json(name = "status") val status: String,
        @Json(name = "source") val source: String,
    )

    companion object {
        // Each call builds a new client and service instance, so callers should create one and
        // reuse it.
        fun create(baseRetrofit: RestClient): VerificationService {
            return baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(
                    JsonConverterFactory.create(
                        Moshi.Builder()
                            .add(object {
                                @FromJsonMethod
                                fun fromJson(json: String) = PurchaseToken(json)

                                @ToJsonMethod
                                fun toJson(purchaseToken: PurchaseToken) = purchaseToken.value
                            })
                            .add(object {
                                @FromJsonMethod
                                fun fromJson(json: String) = ProductId(json)

                                @ToJsonMethod
                                fun toJson(productId: ProductId) = productId.value
                            }).build()
                    )
                ).build().create(VerificationService::class.java)
        }
    }
}
