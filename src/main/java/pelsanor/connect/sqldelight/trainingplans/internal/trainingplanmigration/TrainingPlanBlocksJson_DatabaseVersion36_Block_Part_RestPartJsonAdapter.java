/*
 * Reads and writes one RestPart as a JSON object with a single "rest_milliseconds" whole number.
 * The name table and long adapter are built once in the constructor and shared by both directions.
 * Reading tolerates extra keys but throws when the known key is missing or null. Writing produces
 * just {"rest_milliseconds": n}.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.RestPart;
import kotlin.collections.SetsKt;

public final class TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_RestPartJsonAdapter extends JsonAdapter<RestPart> {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> restMillisecondsAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_RestPartJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"rest_milliseconds"});
      this.options = names;
      // Long.TYPE selects Moshi's primitive long adapter; "restMilliseconds" is only the property
      // name it may use in error messages.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "restMilliseconds");
      this.restMillisecondsAdapter = adapter;
   }

   @Override
   public void toJson(JsonWriter writer, RestPart value_) throws IOException {
      // Rejects null up front, before beginObject, so no partial object reaches the writer.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("rest_milliseconds");
      this.restMillisecondsAdapter.toJson(writer, value_.getRestMilliseconds());
      writer.endObject();
   }

   @Override
   public String toString() {
      // 82 matches the result length exactly: 21 for the prefix, 60 for the qualified RestPart
      // name and 1 for ')'.
      StringBuilder builder = new StringBuilder(82);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.RestPart").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public RestPart fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long restMilliseconds = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // When the key occurs twice, the later value replaces the earlier one, and each
               // occurrence gets the null check below.
               restMilliseconds = this.restMillisecondsAdapter.fromJson(reader);
               if (restMilliseconds == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("restMilliseconds", "rest_milliseconds", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.endObject();
      // Reached only after the whole object, including any skipped keys, has been consumed; an
      // object without "rest_milliseconds" ends here with a missing-property error.
      if (restMilliseconds == null) {
         JsonDataException missingProperty = Util.missingProperty("restMilliseconds", "rest_milliseconds", reader);
         throw missingProperty;
      } else {
         return new RestPart(restMilliseconds);
      }
   }
}
