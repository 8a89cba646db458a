/*
 * Declares a Retrofit endpoint that posts a Google purchase token and product id and returns the
 * server's verification record as a Result4. The create function builds on a caller's Retrofit
 * instance. It adds a Result4 call adapter and a Moshi converter that can turn PurchaseToken2 and
 * ProductId to and from plain JSON strings. The nested data classes are the request and response
 * bodies, mapped to snake_case JSON keys.
 */
package pelsanor.connect.web.billing

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import unnamed.ProductId
import unnamed.PurchaseToken2
import unnamed.Result4
import unnamed.ResultCallAdapterFactory

interface VerificationService {
    /**
     * The path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/api/subscriptions/google")
    suspend fun verifyGooglePurchase(@Body purchaseInfo: PurchaseInfo): Result4<VerificationResult>

    /**
     * packageName has a default, so callers may omit it; the generated adapter still writes it on
     * every request.
     */
    @JsonClass(generateAdapter = true)
    data class PurchaseInfo(
        @Json(name = "purchase_token") val purchaseToken: PurchaseToken2,
        @Json(name = "product_id") val productId: ProductId,
        @Json(name = "package_name") val packageName: String = "com.example.app"
    )

    /**
     * stripeSubscriptionId is the only nullable field; if any other field is missing or null,
     * decoding fails.
     */
    @JsonClass(generateAdapter = true)
    data class VerificationResult(
        @Json(name = "id") val id: String,
        @Json(name = "expires_at_millis") val expiresAtMillis: Long,
        @Json(name = "stripe_subscription_id") val stripeSubscriptionId: String?,
        @Json(name = "google_product_id") val googleProductId: ProductId,
        @Json(name = "google_purchase_token") val googlePurchaseToken: PurchaseToken2,
        @Json(name = "status") val status: String,
        @Json(name = "source") val source: String,
    )

    companion object {
        fun create(baseRetrofit: Retrofit): VerificationService {
            // newBuilder keeps the base instance's URL, client and factories, and appends the
            // factories added here after any already present.
            return baseRetrofit.newBuilder()
                .addCallAdapterFactory(ResultCallAdapterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(object {
                                // Each value class maps to a bare JSON string through its value
                                // property, not to a nested object, in both directions.
                                @FromJson
                                fun fromJson(json: String) = PurchaseToken2(json)

                                @ToJson
                                fun toJson(purchaseToken: PurchaseToken2) = purchaseToken.value
                            })
                            .add(object {
                                @FromJson
                                fun fromJson(json: String) = ProductId(json)

                                @ToJson
                                fun toJson(productId: ProductId) = productId.value
                            }).build()
                    )
                ).build().create(VerificationService::class.java)
        }
    }
}
