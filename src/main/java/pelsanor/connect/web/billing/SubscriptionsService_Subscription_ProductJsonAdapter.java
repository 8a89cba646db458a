/*
 * Converts between a JSON object with a single "permissions" key and
 * SubscriptionsService.Subscription.Product. The constructor resolves a list-of-strings adapter
 * from the Moshi instance once. fromJson and toJson both hand the array itself to that adapter.
 * This class handles the surrounding object and skips unknown keys, and it requires permissions to
 * be present and non-null.
 */
package pelsanor.connect.web.billing;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class SubscriptionsService_Subscription_ProductJsonAdapter extends JsonAdapter<SubscriptionsService.Subscription.Product> {
   /**
    * selectName matches names against this table. Index 0 is "permissions", so the key order here
    * must agree with the index tested in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<List<String>> permissionsAdapter;

   public SubscriptionsService_Subscription_ProductJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("permissions");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"permissions\")");
      this.options = options;
      // No qualifier annotations are requested. The trailing name only labels lookup errors.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "permissions");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…t(),\n      \"permissions\")");
      this.permissionsAdapter = adapter;
   }

   @Override
   public SubscriptionsService.Subscription.Product fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List<String> permissions = null;

      while(reader.hasNext()) {
         // -1 means the key is not in options and has not been consumed, which is why the else
         // branch skips both the name and the value. An object like {"x":1,"permissions":["a"]}
         // therefore reads fine.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               permissions = this.permissionsAdapter.fromJson(reader);
               // An explicit JSON null fails here with unexpectedNull, which is a different error
               // from the missingProperty raised after the loop when the key never appears. A
               // repeated key overwrites the earlier list, so the last one wins.
               if (permissions == null) {
                  JsonDataException exception = Util.unexpectedNull("permissions", "permissions", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"permissi…\", \"permissions\", reader)");
                  throw exception;
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // This check runs only after endObject, so the whole object is consumed first. {} fails with
      // missingProperty, while {"permissions":[]} succeeds with an empty list.
      if (permissions == null) {
         JsonDataException exception = Util.missingProperty("permissions", "permissions", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"permiss…ons\",\n            reader)");
         throw exception;
      } else {
         return new SubscriptionsService.Subscription.Product(permissions);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SubscriptionsService.Subscription.Product value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("permissions");
      // Output is always the single-key object {"permissions":[...]}, with the array written by
      // the list adapter.
      this.permissionsAdapter.toJson(writer, value_.getPermissions());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Capacity 63 is the exact final length: 21 characters of prefix, 41 for the type name and 1
      // for the closing parenthesis.
      String name = new StringBuilder(63).append("GeneratedJsonAdapter(")
            .append("SubscriptionsService.Subscription.Product").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
