/*
 * Converts PurchaseInfo to and from JSON in Moshi's generated-adapter style. fromJson reads keys
 * by option index, skips unknown ones and rejects explicit nulls. A bitmask records which
 * defaulted parameters were supplied. If all were present, it calls the primary constructor;
 * otherwise it calls the Kotlin synthetic defaults constructor, found by reflection and cached.
 * toJson always writes all three keys. The delegate adapters come from the supplied Moshi, so they
 * pick up the string adapters registered in VerificationService.create.
 */
package pelsanor.connect.web.billing

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import unnamed.ProductId
import unnamed.PurchaseToken2

public class VerificationService_PurchaseInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationService.PurchaseInfo>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is purchase_token, 1 is
   * product_id, 2 is package_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_token",
      "product_id",
      "package_name")

  private val purchaseTokenAdapter: JsonAdapter<PurchaseToken2> = moshi.adapter(PurchaseToken2::class.java,
      emptySet(), "purchaseToken")

  private val productIdAdapter: JsonAdapter<ProductId> = moshi.adapter(ProductId::class.java, emptySet(),
      "productId")

  private val packageNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "packageName")

  /**
   * Caches the reflective constructor; threads that race may each look it up, but they store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VerificationService.PurchaseInfo>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("VerificationService.PurchaseInfo").append(')') }

  override fun fromJson(reader: JsonReader): VerificationService.PurchaseInfo {
    var purchaseToken: PurchaseToken2? = null
    var productId: ProductId? = null
    var packageName: String? = null
    // A set bit i means constructor parameter i was not read; all bits start set, and only bit 2
    // (packageName) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping unknown keys lets extra fields in the JSON pass without error.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null throws unexpectedNull here; a key that is absent throws
        // missingProperty only at construction.
        0 -> purchaseToken = purchaseTokenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
        1 -> productId = productIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "product_id", reader)
        2 -> {
          packageName = packageNameAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("packageName", "package_name", reader)
          // Clears bit 2: -1 and the inverse of 0x4 gives 0xfffffffb.
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // packageName was present, so no default value is needed
    if (mask0 == 0xfffffffb.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return VerificationService.PurchaseInfo(
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        packageName = packageName as String
      )
    }
    // The synthetic constructor fills in the default packageName
    val localConstructor: Constructor<VerificationService.PurchaseInfo> = this.constructorRef ?:
        VerificationService.PurchaseInfo::class.java.getDeclaredConstructor(PurchaseToken2::class.java,
        ProductId::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in the mask tell the synthetic constructor to use the declared default, so
    // the null packageName passed here is ignored; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token", reader),
        productId ?: throw Util.missingProperty("productId", "product_id", reader),
        packageName,
        mask0,
        null
    )
  }

  /**
   * A null value throws here; writing a nullable PurchaseInfo needs the adapter wrapped with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VerificationService.PurchaseInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("purchase_token")
    purchaseTokenAdapter.toJson(writer, value.purchaseToken)
    writer.name("product_id")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("package_name")
    packageNameAdapter.toJson(writer, value.packageName)
    writer.endObject()
  }
}
