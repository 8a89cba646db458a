/*
 * Reads and writes a Coach.Tag as a JSON object with a required integer id and a required string
 * title. The constructor fetches a primitive int adapter and a String adapter from Moshi. fromJson
 * routes each known key to one of them, skips anything else, and constructs the tag only after
 * both keys have produced non-null values. toJson writes id then title.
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

public final class Coach_TagJsonAdapter extends JsonAdapter<Coach.Tag> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> idAdapter;
   public final JsonAdapter<String> stringAdapter;

   public Coach_TagJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Positions 0 and 1 are the case labels used in fromJson, so the two lists must change
      // together.
      JsonReader.Options options = JsonReader.Options.of("id", "title");
      Intrinsics.checkNotNullExpressionValue(options, "of(\"id\", \"title\")");
      this.options = options;
      // Integer.TYPE requests the adapter for primitive int, matching the int that Coach.Tag is
      // built with.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
      this.idAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(),\n      \"title\")");
      this.stringAdapter = adapter;
   }

   @Override
   public Coach.Tag fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Integer id = null;
      String title = null;

      // Keys may arrive in any order; a key seen twice keeps its last value.
      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // Unknown keys are consumed name and value together, so reading continues at the next
            // key.
            case -1:
               // Unknown property: skip it
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = this.idAdapter.fromJson(reader);
               // A literal null id fails here, before the rest of the object is read.
               if (id == null) {
                  JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                  throw exception;
               }
               break;
            case 1:
               title = this.stringAdapter.fromJson(reader);
               if (title == null) {
                  JsonDataException exception = Util.unexpectedNull("title", "title", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"title\", …tle\",\n            reader)");
                  throw exception;
               }
         }
      }

      reader.endObject();
      // A missing id is reported before a missing title; {"title":"x"} fails on id.
      if (id == null) {
         JsonDataException exception = Util.missingProperty("id", "id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
         throw exception;
      } else {
         // Unboxed only after the null check, since unboxing a null Integer throws
         // NullPointerException.
         int idValue = id;
         if (title == null) {
            JsonDataException exception = Util.missingProperty("title", "title", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"title\", \"title\", reader)");
            throw exception;
         } else {
            return new Coach.Tag(idValue, title);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Coach.Tag value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null tag is refused with this message instead of being written as JSON null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, value_.getId());
      writer.name("title");
      this.stringAdapter.toJson(writer, value_.getTitle());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 31 is the result length: 21 for "GeneratedJsonAdapter(", 9 for "Coach.Tag" and 1 for ")".
      byte capacity = 31;
      String result = (new StringBuilder(capacity)).append("GeneratedJsonAdapter(").append("Coach.Tag").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
