/*
 * Reads and writes a Coach.Location as a JSON object with exactly two required string keys, city
 * and country. The constructor fetches a single String adapter that serves both keys. fromJson
 * reads keys in any order, skips unknown ones and builds the location only once both are present
 * and non-null. toJson writes city then country.
 */
package pelsanor.connect.web.api.training.coaches;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Both fields are assigned once in the constructor and never changed afterwards.
 */
public final class Coach_LocationJsonAdapter extends JsonAdapter<Coach.Location> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   public Coach_LocationJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is city and 1 is country; these positions are the case labels in fromJson, so the
      // two must change together.
      JsonReader.Options options = JsonReader.Options.of("city", "country");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"city\", \"country\")");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "city");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"city\")");
      this.stringAdapter = adapter;
   }

   @Override
   public Coach.Location fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String city = null;
      String country = null;

      // Key order in the input does not matter, and a repeated key keeps its last value.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unrecognised keys and their values are skipped, so extra fields do not cause a
            // failure.
            case -1:
               // Unknown property: skip it
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               city = this.stringAdapter.fromJson(reader);
               // A present but null city fails at once rather than after the loop.
               if (city == null) {
                  JsonDataException exception = Util.unexpectedNull("city", "city", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"city\", \"city\",\n            reader)");
                  throw exception;
               }
               break;
            case 1:
               country = this.stringAdapter.fromJson(reader);
               if (country == null) {
                  JsonDataException exception = Util.unexpectedNull("country", "country", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"country\"…       \"country\", reader)");
                  throw exception;
               }
         }
      }

      reader.endObject();
      // City is checked before country, so {} reports city as missing.
      if (city == null) {
         JsonDataException exception = Util.missingProperty("city", "city", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"city\", \"city\", reader)");
         throw exception;
      } else if (country == null) {
         JsonDataException exception = Util.missingProperty("country", "country", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"country\", \"country\", reader)");
         throw exception;
      } else {
         return new Coach.Location(city, country);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Coach.Location value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null location is refused with this message rather than written as JSON null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("city");
      this.stringAdapter.toJson(writer, value_.getCity());
      writer.name("country");
      this.stringAdapter.toJson(writer, value_.getCountry());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 36 equals 21 characters for "GeneratedJsonAdapter(", 14 for "Coach.Location" and 1 for
      // ")".
      byte capacity = 36;
      String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("Coach.Location").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
