package pelsanor.connect.web.billing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import unnamed.AppException2;
import unnamed.JsonWriter;
import unnamed.Sets;
import unnamed.Types;
import unnamed.Util;
import unnamed.Intrinsics;

/**
 * Reads and writes a Product as a JSON object with one required key, "permissions", which holds a
 * list of strings.
 */
public final class SubscriptionsService_Subscription_ProductJsonAdapter extends JsonAdapter<SubscriptionsService.Subscription.Product> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<String>> permissionsAdapter;

   public SubscriptionsService_Subscription_ProductJsonAdapter(Moshi moshi) {
      Intrinsics.g(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("permissions");
      Intrinsics.f(options, "of(\"permissions\")");
      this.options = options;
      // The adapter is requested for List<String> built through Types.j, so each element is read
      // and written as a string.
      JsonAdapter adapter = moshi.adapter(Types.j(List.class, String.class), Sets.d(), "permissions");
      Intrinsics.f(adapter, "moshi.adapter(Types.newP…t(),\n      \"permissions\")");
      this.permissionsAdapter = adapter;
   }

   @Override
   public SubscriptionsService.Subscription.Product fromJson(JsonReader reader) {
      Intrinsics.g(reader, "reader");
      reader.b();
      List<String> permissions = null;

      while(reader.f()) {
         int index = reader.C(this.options);
         if (index != -1) {
            if (index == 0) {
               permissions = this.permissionsAdapter.fromJson(reader);
               // A "permissions" key that is present but null throws here. A key that is absent
               // throws after the loop instead.
               if (permissions == null) {
                  AppException2 exception = Util.w("permissions", "permissions", reader);
                  Intrinsics.f(exception, "unexpectedNull(\"permissi…\", \"permissions\", reader)");
                  throw exception;
               }
            }
         } else {
            reader.H();
            reader.K();
         }
      }

      reader.d();
      // Reached when "permissions" never appeared. An empty list is not null, so it passes this
      // check.
      if (permissions == null) {
         AppException2 exception = Util.o("permissions", "permissions", reader);
         Intrinsics.f(exception, "missingProperty(\"permiss…ons\",\n            reader)");
         throw exception;
      } else {
         return new SubscriptionsService.Subscription.Product(permissions);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SubscriptionsService.Subscription.Product value_) {
      Intrinsics.g(writer, "writer");
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.c();
      writer.l("permissions");
      this.permissionsAdapter.toJson(writer, value_.getPermissions());
      writer.g();
   }

   @Override
   public String toString() {
      // Capacity 63 is the exact length: 21 for "GeneratedJsonAdapter(", 41 for the class name and
      // 1 for ')'.
      String name = new StringBuilder(63).append("GeneratedJsonAdapter(")
            .append("SubscriptionsService.Subscription.Product").append(')').toString();
      Intrinsics.f(name, "StringBuilder(capacity).…builderAction).toString()");
      return name;
   }
}
