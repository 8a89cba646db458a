package pelsanor.connect.web.billing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.AppException2;
import unnamed.JsonWriter;
import unnamed.PurchaseToken2;
import unnamed.SkuId;
import unnamed.Sets;
import unnamed.Util;
import unnamed.Intrinsics;

/**
 * Maps VerificationResult to a JSON object with seven snake_case keys. Every key is required
 * except "stripe_subscription_id", which may be absent or null.
 */
public final class VerificationService_VerificationResultJsonAdapter extends JsonAdapter<VerificationService.VerificationResult> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Long> expiresAtMillisAdapter;
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<SkuId> productIdAdapter;
   public final JsonAdapter<PurchaseToken2> purchaseTokenAdapter;

   public VerificationService_VerificationResultJsonAdapter(Moshi moshi) {
      Intrinsics.g(moshi, "moshi");
      // Names are listed in the order that the cases 0 to 6 in fromJson expect. Adding or
      // reordering a name means renumbering the switch.
      JsonReader.Options options = JsonReader.Options.of("id", "expires_at_millis", "stripe_subscription_id", "google_product_id", "google_purchase_token", "status", "source");
      Intrinsics.f(options, "of(\"id\", \"expires_at_mil…ken\", \"status\", \"source\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, Sets.d(), "id");
      Intrinsics.f(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
      this.stringAdapter = adapter;
      // Long.TYPE asks for the primitive long adapter. fromJson still holds the value as a boxed
      // Long, so an absent key can be told apart from any real value, including 0.
      adapter = moshi.adapter(Long.TYPE, Sets.d(), "expiresAtMillis");
      Intrinsics.f(adapter, "moshi.adapter(Long::clas…\n      \"expiresAtMillis\")");
      this.expiresAtMillisAdapter = adapter;
      // This has the same String type as stringAdapter. It is the only string adapter whose result
      // is never checked for null.
      adapter = moshi.adapter(String.class, Sets.d(), "stripeSubscriptionId");
      Intrinsics.f(adapter, "moshi.adapter(String::cl…, \"stripeSubscriptionId\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(SkuId.class, Sets.d(), "googleProductId");
      Intrinsics.f(adapter, "moshi.adapter(ProductId:…Set(), \"googleProductId\")");
      this.productIdAdapter = adapter;
      adapter = moshi.adapter(PurchaseToken2.class, Sets.d(), "googlePurchaseToken");
      Intrinsics.f(adapter, "moshi.adapter(PurchaseTo…), \"googlePurchaseToken\")");
      this.purchaseTokenAdapter = adapter;
   }

   @Override
   public VerificationService.VerificationResult fromJson(JsonReader reader) {
      Intrinsics.g(reader, "reader");
      reader.b();
      String id = null;
      Long expiresAtMillis = null;
      String stripeSubscriptionId = null;
      SkuId googleProductId = null;
      PurchaseToken2 googlePurchaseToken = null;
      String status = null;
      String source = null;

      // A repeated key overwrites the earlier value, so the last occurrence wins. A null in any
      // required key throws at once, even if a valid value came earlier.
      while(reader.f()) {
         switch(reader.C(this.options)) {
         case -1:
            reader.H();
            reader.K();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            if (id == null) {
               AppException2 exception = Util.w("id", "id", reader);
               Intrinsics.f(exception, "unexpectedNull(\"id\", \"id\", reader)");
               throw exception;
            }
            break;
         case 1:
            expiresAtMillis = this.expiresAtMillisAdapter.fromJson(reader);
            if (expiresAtMillis == null) {
               AppException2 exception = Util.w("expiresAtMillis", "expires_at_millis", reader);
               Intrinsics.f(exception, "unexpectedNull(\"expiresA…pires_at_millis\", reader)");
               throw exception;
            }
            break;
         case 2:
            // There is no null check here. A null or absent stripe_subscription_id stays null and
            // is passed into the result as is.
            stripeSubscriptionId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 3:
            googleProductId = this.productIdAdapter.fromJson(reader);
            if (googleProductId == null) {
               AppException2 exception = Util.w("googleProductId", "google_product_id", reader);
               Intrinsics.f(exception, "unexpectedNull(\"googlePr…ogle_product_id\", reader)");
               throw exception;
            }
            break;
         case 4:
            googlePurchaseToken = this.purchaseTokenAdapter.fromJson(reader);
            if (googlePurchaseToken == null) {
               AppException2 exception = Util.w("googlePurchaseToken", "google_purchase_token", reader);
               Intrinsics.f(exception, "unexpectedNull(\"googlePu…_purchase_token\", reader)");
               throw exception;
            }
            break;
         case 5:
            status = this.stringAdapter.fromJson(reader);
            if (status == null) {
               AppException2 exception = Util.w("status", "status", reader);
               Intrinsics.f(exception, "unexpectedNull(\"status\",…        \"status\", reader)");
               throw exception;
            }
            break;
         case 6:
            source = this.stringAdapter.fromJson(reader);
            if (source == null) {
               AppException2 exception = Util.w("source", "source", reader);
               Intrinsics.f(exception, "unexpectedNull(\"source\",…        \"source\", reader)");
               throw exception;
            }
         }
      }

      // Missing required keys are checked in a fixed order and the first throw ends the method, so
      // only the first absent key is reported.
      reader.d();
      if (id == null) {
         AppException2 exception = Util.o("id", "id", reader);
         Intrinsics.f(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else if (expiresAtMillis == null) {
         AppException2 exception = Util.o("expiresAtMillis", "expires_at_millis", reader);
         Intrinsics.f(exception, "missingProperty(\"expires…pires_at_millis\", reader)");
         throw exception;
      } else {
         // Unboxing happens only after the null checks above, so it cannot throw
         // NullPointerException.
         long expiresAtMillisValue = expiresAtMillis;
         if (googleProductId == null) {
            AppException2 exception = Util.o("googleProductId", "google_product_id", reader);
            Intrinsics.f(exception, "missingProperty(\"googleP…ogle_product_id\", reader)");
            throw exception;
         } else if (googlePurchaseToken == null) {
            AppException2 exception = Util.o("googlePurchaseToken", "google_purchase_token", reader);
            Intrinsics.f(exception, "missingProperty(\"googleP…_purchase_token\", reader)");
            throw exception;
         } else if (status == null) {
            AppException2 exception = Util.o("status", "status", reader);
            Intrinsics.f(exception, "missingProperty(\"status\", \"status\", reader)");
            throw exception;
         } else if (source == null) {
            AppException2 exception = Util.o("source", "source", reader);
            Intrinsics.f(exception, "missingProperty(\"source\", \"source\", reader)");
            throw exception;
         } else {
            return new VerificationService.VerificationResult(id, expiresAtMillisValue, stripeSubscriptionId, googleProductId, googlePurchaseToken, status, source);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, VerificationService.VerificationResult value_) {
      Intrinsics.g(writer, "writer");
      // A null value is rejected with NullPointerException. Callers writing nullable values must
      // wrap the adapter, as the message says.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.c();
      // Keys are always written in this fixed order, whatever order they were read in. All seven
      // are written, stripe_subscription_id included.
      writer.l("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.l("expires_at_millis");
      this.expiresAtMillisAdapter.toJson(writer, value_.getExpiresAtMillis());
      writer.l("stripe_subscription_id");
      this.nullableStringAdapter.toJson(writer, value_.getStripeSubscriptionId());
      writer.l("google_product_id");
      this.productIdAdapter.toJson(writer, value_.getGoogleProductId());
      writer.l("google_purchase_token");
      this.purchaseTokenAdapter.toJson(writer, value_.getGooglePurchaseToken());
      writer.l("status");
      this.stringAdapter.toJson(writer, value_.getStatus());
      writer.l("source");
      this.stringAdapter.toJson(writer, value_.getSource());
      writer.g();
   }

   @Override
   public String toString() {
      // Capacity 60 is the exact length: 21 for "GeneratedJsonAdapter(", 38 for the class name and
      // 1 for ')'.
      String name = new StringBuilder(60).append("GeneratedJsonAdapter(")
            .append("VerificationService.VerificationResult").append(')').toString();
      Intrinsics.f(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
