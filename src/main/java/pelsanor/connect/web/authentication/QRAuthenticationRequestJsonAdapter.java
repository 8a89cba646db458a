/*
 * Converts QRAuthenticationRequest to and from a JSON object with the single key "code", using a
 * String adapter taken once from the Moshi instance. Reading skips unknown keys and throws both on
 * an explicit null code and on an absent one, while writing emits only that key. The options and
 * adapter are built in the constructor and shared by every read and write.
 */
package pelsanor.connect.web.authentication;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class QRAuthenticationRequestJsonAdapter extends JsonAdapter<QRAuthenticationRequest> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> codeAdapter;

   public QRAuthenticationRequestJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // A one-entry list, so selectName yields 0 for "code" and -1 for any other key.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"code"});
      Intrinsics.checkNotNullExpressionValue(options, "of(\"code\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"code\")");
      this.codeAdapter = adapter;
   }

   @Override
   public QRAuthenticationRequest fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null until the key is read, which is how an absent key is detected after the loop.
      String code = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         case -1:
            // Extra keys and their values are consumed and dropped, not rejected.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated "code" key overwrites the earlier value.
            code = this.codeAdapter.fromJson(reader);
            if(code == null) {
               // An explicit null fails immediately, before any later keys are read.
               JsonDataException exception = Util.unexpectedNull("code", "code", reader);
               Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"code\", \"code\",\n            reader)");
               throw exception;
            }
         }
      }

      reader.endObject();
      // An object without the key, such as {}, ends here with a missing-property error.
      if(code == null) {
         JsonDataException exception = Util.missingProperty("code", "code", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"code\", \"code\", reader)");
         throw exception;
      } else {
         return new QRAuthenticationRequest(code);
      }
   }

   @Override
   public void toJson(JsonWriter writer, QRAuthenticationRequest value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected; wrapping the adapter with nullSafe() lets null be written as
      // JSON null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("code");
      this.codeAdapter.toJson(writer, value_.getCode());
      writer.endObject();
   }

   @Override
   public String toString() {
      // A capacity of 45 matches the output length: 21 for "GeneratedJsonAdapter(", 23 for the
      // class name and 1 for ")".
      StringBuilder builder = new StringBuilder(45);
      builder.append("GeneratedJsonAdapter(").append("QRAuthenticationRequest");
      builder.append(')');
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
