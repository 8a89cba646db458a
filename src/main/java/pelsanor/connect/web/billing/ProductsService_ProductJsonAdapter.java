/*
 * Converts between JSON objects and ProductsService.Product for Moshi. The constructor resolves a
 * String adapter and a List-of-Price adapter once from the given Moshi. fromJson matches each key
 * against the options table, fills one local per known key and skips the rest. It then checks that
 * all three values were seen before building the Product. toJson writes the same three keys back
 * in a fixed order.
 */
package pelsanor.connect.web.billing;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;

public final class ProductsService_ProductJsonAdapter extends JsonAdapter<ProductsService.Product> {
  /**
   * A key's position here is the index selectName returns: 0 google_product_id, 1 subscribe_url, 2
   * stripe_prices. Reordering these means reordering the cases in fromJson.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<List<ProductsService.Product.Price>> nullableListOfPriceAdapter;

  public ProductsService_ProductJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("google_product_id", "subscribe_url", "stripe_prices");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "googleProductId");
    this.stringAdapter = stringAdapter;
    // The parameterized List<Price> type makes Moshi build a list adapter whose elements pass
    // through the Price adapter.
    JsonAdapter<List<ProductsService.Product.Price>> listAdapter =
        moshi.adapter(Types.newParameterizedType(List.class, ProductsService.Product.Price.class), SetsKt.emptySet(), "stripePrices");
    this.nullableListOfPriceAdapter = listAdapter;
  }

  @Override
  public ProductsService.Product fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String googleProductId = null;
    String subscribeUrl = null;
    List<ProductsService.Product.Price> stripePrices = null;

    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; that key is skipped with its value, so
      // extra fields are ignored. A key that appears twice overwrites the earlier value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          googleProductId = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected at once with unexpectedNull, which is a separate
          // error from the key being absent.
          if (googleProductId == null) {
            JsonDataException exception = Util.unexpectedNull("googleProductId", "google_product_id", reader);
            throw exception;
          }
          break;
        case 1:
          subscribeUrl = this.stringAdapter.fromJson(reader);
          if (subscribeUrl == null) {
            JsonDataException exception = Util.unexpectedNull("subscribeUrl", "subscribe_url", reader);
            throw exception;
          }
          break;
        case 2:
          stripePrices = this.nullableListOfPriceAdapter.fromJson(reader);
          if (stripePrices == null) {
            JsonDataException exception = Util.unexpectedNull("stripePrices", "stripe_prices", reader);
            throw exception;
          }
      }
    }

    // Absent keys are reported only after the whole object has been consumed, and they are checked
    // in field order. For example, with both the id and the URL missing, the error names
    // googleProductId.
    reader.endObject();
    if (googleProductId == null) {
      JsonDataException exception = Util.missingProperty("googleProductId", "google_product_id", reader);
      throw exception;
    } else if (subscribeUrl == null) {
      JsonDataException exception = Util.missingProperty("subscribeUrl", "subscribe_url", reader);
      throw exception;
    } else if (stripePrices == null) {
      JsonDataException exception = Util.missingProperty("stripePrices", "stripe_prices", reader);
      throw exception;
    } else {
      return new ProductsService.Product(googleProductId, subscribeUrl, stripePrices);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ProductsService.Product value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("google_product_id");
      // The keys are always written as google_product_id, subscribe_url, stripe_prices, whatever
      // order they were read in.
      this.stringAdapter.toJson(writer, value_.getGoogleProductId());
      writer.name("subscribe_url");
      this.stringAdapter.toJson(writer, value_.getSubscribeUrl());
      writer.name("stripe_prices");
      this.nullableListOfPriceAdapter.toJson(writer, value_.getStripePrices());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // The capacity 45 is exactly 21 characters of prefix, plus 23 for ProductsService.Product,
    // plus 1 for the closing parenthesis.
    StringBuilder builder = new StringBuilder(45);
    StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
    StringBuilder named = prefixed.append("ProductsService.Product");
    named.append(')');
    String result = builder.toString();
    return result;
  }
}
