/*
 * Converts between JSON objects with currency and amount_cents keys and
 * ProductsService.Product.Price; the Product adapter's list adapter uses it for each element of
 * stripe_prices. fromJson collects both values, ignores unknown keys, and throws JsonDataException
 * when either value is null or absent. toJson writes both keys in a fixed order.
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

public final class ProductsService_Product_PriceJsonAdapter extends JsonAdapter<ProductsService.Product.Price> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Looked up with Integer.TYPE, so Moshi supplies its primitive int adapter rather than a
   * nullable boxed one.
   */
  public final JsonAdapter<Integer> intAdapter;

  public ProductsService_Product_PriceJsonAdapter(Moshi moshi) {
    JsonReader.Options options = JsonReader.Options.of("currency", "amount_cents");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "currency");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "amountCents");
    this.intAdapter = intAdapter;
  }

  @Override
  public ProductsService.Product.Price fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String currency = null;
    // Boxed so that null can mean "not yet seen"; it is unboxed only after the checks below.
    Integer amountCents = null;

    while (reader.hasNext()) {
      // Indexes follow options: 0 is currency, 1 is amount_cents, and -1 is any other key, whose
      // name and value are skipped. A repeated key keeps its last value.
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          currency = this.stringAdapter.fromJson(reader);
          if (currency == null) {
            JsonDataException exception = Util.unexpectedNull("currency", "currency", reader);
            throw exception;
          }
          break;
        case 1:
          amountCents = this.intAdapter.fromJson(reader);
          if (amountCents == null) {
            JsonDataException exception = Util.unexpectedNull("amountCents", "amount_cents", reader);
            throw exception;
          }
      }
    }

    // A missing currency is reported before a missing amount_cents, so at most one error is
    // raised.
    reader.endObject();
    if (currency == null) {
      JsonDataException exception = Util.missingProperty("currency", "currency", reader);
      throw exception;
    } else if (amountCents == null) {
      JsonDataException exception = Util.missingProperty("amountCents", "amount_cents", reader);
      throw exception;
    } else {
      return new ProductsService.Product.Price(currency, amountCents);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ProductsService.Product.Price value_) throws IOException {
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("currency");
      this.stringAdapter.toJson(writer, value_.getCurrency());
      writer.name("amount_cents");
      // amount_cents is always written, as an int boxed through intAdapter.
      this.intAdapter.toJson(writer, value_.getAmountCents());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    // 51 = 21 characters of prefix + 29 for ProductsService.Product.Price + 1 closing parenthesis.
    StringBuilder builder = new StringBuilder(51);
    StringBuilder prefixed = builder.append("GeneratedJsonAdapter(");
    StringBuilder named = prefixed.append("ProductsService.Product.Price");
    named.append(')');
    String result = builder.toString();
    return result;
  }
}
