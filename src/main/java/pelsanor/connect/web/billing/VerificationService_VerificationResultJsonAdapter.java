/*
 * Converts between a JSON object with seven snake_case keys and
 * VerificationService.VerificationResult. The constructor resolves one child adapter per value
 * type from the Moshi instance. fromJson walks the object key by key into local variables, skips
 * unknown keys and rejects explicit nulls for every field except stripe_subscription_id. Only
 * after endObject does it check that the required keys appeared, and then it builds the result.
 * toJson writes all seven keys back in the fixed order of the options table, handing each value to
 * the same child adapters.
 */
package pelsanor.connect.web.billing;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.PurchaseToken2;
import unnamed.ProductId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class VerificationService_VerificationResultJsonAdapter extends JsonAdapter<VerificationService.VerificationResult> {
   /**
    * selectName returns the position in this list, and the switch in fromJson relies on those
    * positions 0 to 6, so reordering keys means renumbering the cases.
    */
   public final JsonReader.Options options;
   /**
    * Shared by id, status and source, which are all required and non-null.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Long> expiresAtMillisAdapter;
   /**
    * This has the same String type as stringAdapter. It is kept apart because
    * stripe_subscription_id is the one field whose null is accepted, both when read and when
    * written.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<ProductId> productIdAdapter;
   public final JsonAdapter<PurchaseToken2> purchaseTokenAdapter;

   public VerificationService_VerificationResultJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("id", "expires_at_millis", "stripe_subscription_id", "google_product_id", "google_purchase_token", "status", "source");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"expires_at_mil…ken\", \"status\", \"source\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = adapter;
      // Long.TYPE asks for the primitive long adapter. The parsed value stays boxed until the end
      // of fromJson so that null can mark an absent key.
      adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "expiresAtMillis");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…\n      \"expiresAtMillis\")");
      this.expiresAtMillisAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "stripeSubscriptionId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…, \"stripeSubscriptionId\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(ProductId.class, SetsKt.emptySet(), "googleProductId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ProductId:…Set(), \"googleProductId\")");
      this.productIdAdapter = adapter;
      adapter = moshi.adapter(PurchaseToken2.class, SetsKt.emptySet(), "googlePurchaseToken");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PurchaseTo…), \"googlePurchaseToken\")");
      this.purchaseTokenAdapter = adapter;
   }

   @Override
   public VerificationService.VerificationResult fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      Long expiresAtMillis = null;
      String stripeSubscriptionId = null;
      ProductId googleProductId = null;
      PurchaseToken2 googlePurchaseToken = null;
      String status = null;
      String source = null;

      while(reader.hasNext()) {
         // On -1 the unknown name is still pending in the reader. Both skipName and skipValue are
         // needed to keep the stream aligned for the next key.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            if (id == null) {
               JsonDataException exception = Util.unexpectedNull("id", "id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
               throw exception;
            }
            break;
         case 1:
            expiresAtMillis = this.expiresAtMillisAdapter.fromJson(reader);
            if (expiresAtMillis == null) {
               JsonDataException exception = Util.unexpectedNull("expiresAtMillis", "expires_at_millis", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"expiresA…pires_at_millis\", reader)");
               throw exception;
            }
            break;
         case 2:
            // There is no null check here. An explicit null and an absent key both leave
            // stripeSubscriptionId null, and the final checks never test it.
            stripeSubscriptionId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            googleProductId = this.productIdAdapter.fromJson(reader);
            if (googleProductId == null) {
               JsonDataException exception = Util.unexpectedNull("googleProductId", "google_product_id", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"googlePr…ogle_product_id\", reader)");
               throw exception;
            }
            break;
         case 4:
            googlePurchaseToken = this.purchaseTokenAdapter.fromJson(reader);
            if (googlePurchaseToken == null) {
               JsonDataException exception = Util.unexpectedNull("googlePurchaseToken", "google_purchase_token", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"googlePu…_purchase_token\", reader)");
               throw exception;
            }
            break;
         case 5:
            status = this.stringAdapter.fromJson(reader);
            if (status == null) {
               JsonDataException exception = Util.unexpectedNull("status", "status", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\",…        \"status\", reader)");
               throw exception;
            }
            break;
         case 6:
            // In every case a key repeated in the input overwrites the earlier value, so the last
            // occurrence wins.
            source = this.stringAdapter.fromJson(reader);
            if (source == null) {
               JsonDataException exception = Util.unexpectedNull("source", "source", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"source\",…        \"source\", reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // Missing keys are reported one at a time in this order: id, expires_at_millis,
      // google_product_id, google_purchase_token, status, source. An object holding only
      // {"status":"x"} therefore fails on id first.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else if (expiresAtMillis == null) {
         JsonDataException exception = Util.missingProperty("expiresAtMillis", "expires_at_millis", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"expires…pires_at_millis\", reader)");
         throw exception;
      } else {
         // Unboxing happens only after the null check above, so it cannot throw. The constructor
         // takes a primitive long.
         long expiresAtMillisValue = expiresAtMillis;
         if (googleProductId == null) {
            JsonDataException exception = Util.missingProperty("googleProductId", "google_product_id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"googleP…ogle_product_id\", reader)");
            throw exception;
         } else if (googlePurchaseToken == null) {
            JsonDataException exception = Util.missingProperty("googlePurchaseToken", "google_purchase_token", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"googleP…_purchase_token\", reader)");
            throw exception;
         } else if (status == null) {
            JsonDataException exception = Util.missingProperty("status", "status", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
            throw exception;
         } else if (source == null) {
            JsonDataException exception = Util.missingProperty("source", "source", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"source\", \"source\", reader)");
            throw exception;
         } else {
            return new VerificationService.VerificationResult(id, expiresAtMillisValue, stripeSubscriptionId, googleProductId, googlePurchaseToken, status, source);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, VerificationService.VerificationResult value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("expires_at_millis");
      // getExpiresAtMillis returns a long, which is boxed to Long for the adapter, so this key is
      // always written as a number.
      this.expiresAtMillisAdapter.toJson(writer, value_.getExpiresAtMillis());
      writer.name("stripe_subscription_id");
      // A null stripeSubscriptionId is passed on to the String adapter. With the writer's
      // serializeNulls off, which is Moshi's default, the "stripe_subscription_id" key is dropped
      // instead of being written as null.
      this.nullableStringAdapter.toJson(writer, value_.getStripeSubscriptionId());
      writer.name("google_product_id");
      this.productIdAdapter.toJson(writer, value_.getGoogleProductId());
      writer.name("google_purchase_token");
      this.purchaseTokenAdapter.toJson(writer, value_.getGooglePurchaseToken());
      writer.name("status");
      this.stringAdapter.toJson(writer, value_.getStatus());
      writer.name("source");
      this.stringAdapter.toJson(writer, value_.getSource());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Capacity 60 is exact: 21 prefix characters, 38 for the type name and 1 for the closing
      // parenthesis.
      String name = new StringBuilder(60).append("GeneratedJsonAdapter(")
            .append("VerificationService.VerificationResult").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
