/*
 * Converts between JSON objects and SubscriptionsService.Subscription for Moshi. The constructor
 * resolves one adapter per field from the given Moshi, including the Product and Source adapters,
 * so how source text is read depends on what that Moshi has registered. fromJson fills boxed
 * locals by key, skips unknown keys and rejects explicit nulls at once. After the object ends, it
 * checks each field for absence before unboxing and building the Subscription. toJson writes all
 * four keys in declaration order.
 */
package pelsanor.connect.web.billing;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class SubscriptionsService_SubscriptionJsonAdapter extends JsonAdapter<SubscriptionsService.Subscription> {
  /**
   * A key's position here is the selectName index: 0 expires_at_millis, 1 can_use_product, 2
   * product, 3 source.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<SubscriptionsService.Subscription.Product> productAdapter;

  public final JsonAdapter<SubscriptionsService.Subscription.Source> sourceAdapter;

  public SubscriptionsService_SubscriptionJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("expires_at_millis", "can_use_product", "product", "source");
    this.options = options;
    // Long.TYPE and Boolean.TYPE ask Moshi for its built-in primitive long and boolean adapters.
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "expiresAtMillis");
    this.longAdapter = longAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "canUseProduct");
    this.booleanAdapter = booleanAdapter;
    JsonAdapter<SubscriptionsService.Subscription.Product> productAdapter =
        moshi.adapter(SubscriptionsService.Subscription.Product.class, SetsKt.emptySet(), "product");
    this.productAdapter = productAdapter;
    JsonAdapter<SubscriptionsService.Subscription.Source> sourceAdapter =
        moshi.adapter(SubscriptionsService.Subscription.Source.class, SetsKt.emptySet(), "source");
    this.sourceAdapter = sourceAdapter;
  }

  @Override
  public SubscriptionsService.Subscription fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed so that null marks a key not yet seen; a duplicate key overwrites the earlier value,
    // so the last occurrence wins.
    Long expiresAtMillis = null;
    Boolean canUseProduct = null;
    SubscriptionsService.Subscription.Product product = null;
    SubscriptionsService.Subscription.Source source = null;

    while (reader.hasNext()) {
      // Unknown keys fall into case -1 and are skipped along with their values, so added fields do
      // not break decoding.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          expiresAtMillis = this.longAdapter.fromJson(reader);
          if (expiresAtMillis == null) {
            JsonDataException exception = Util.unexpectedNull("expiresAtMillis", "expires_at_millis", reader);
            throw exception;
          }
          break;
        case 1:
          canUseProduct = this.booleanAdapter.fromJson(reader);
          if (canUseProduct == null) {
            JsonDataException exception = Util.unexpectedNull("canUseProduct", "can_use_product", reader);
            throw exception;
          }
          break;
        case 2:
          product = this.productAdapter.fromJson(reader);
          if (product == null) {
            JsonDataException exception = Util.unexpectedNull("product", "product", reader);
            throw exception;
          }
          break;
        case 3:
          source = this.sourceAdapter.fromJson(reader);
          if (source == null) {
            JsonDataException exception = Util.unexpectedNull("source", "source", reader);
            throw exception;
          }
      }
    }

    reader.endObject();
    // Absence is checked in field order, so the error names the first missing key among
    // expires_at_millis, can_use_product, product and source. The long and the boolean are unboxed
    // only after their own checks pass.
    if (expiresAtMillis == null) {
      JsonDataException exception = Util.missingProperty("expiresAtMillis", "expires_at_millis", reader);
      throw exception;
    } else {
      long nexpiresAtMillis = expiresAtMillis;
      if (canUseProduct == null) {
        JsonDataException exception = Util.missingProperty("canUseProduct", "can_use_product", reader);
        throw exception;
      } else {
        boolean ncanUseProduct = canUseProduct;
        if (product == null) {
          JsonDataException exception = Util.missingProperty("product", "product", reader);
          throw exception;
        } else if (source == null) {
          JsonDataException exception = Util.missingProperty("source", "source", reader);
          throw exception;
        } else {
          return new SubscriptionsService.Subscription(nexpiresAtMillis, ncanUseProduct, product, source);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, SubscriptionsService.Subscription value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("expires_at_millis");
      this.longAdapter.toJson(writer, value_.getExpiresAtMillis());
      writer.name("can_use_product");
      this.booleanAdapter.toJson(writer, value_.getCanUseProduct());
      writer.name("product");
      this.productAdapter.toJson(writer, value_.getProduct());
      writer.name("source");
      // With the Moshi from SubscriptionsService.Companion.create, the Source @ToJson method
      // throws IllegalStateException here, after the first three keys have already been written.
      this.sourceAdapter.toJson(writer, value_.getSource());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // 55 = 21 characters of prefix + 33 for SubscriptionsService.Subscription + 1 closing
    // parenthesis.
    StringBuilder builder = new StringBuilder(55);
    StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
    StringBuilder named = prefixed.append("SubscriptionsService.Subscription");
    named.append(')');
    String result = builder.toString();
    return result;
  }
}
