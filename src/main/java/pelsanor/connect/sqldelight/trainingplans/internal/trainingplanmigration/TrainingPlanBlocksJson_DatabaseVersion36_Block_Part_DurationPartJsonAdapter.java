/*
 * Reads and writes one DurationPart as a JSON object whose only known key is
 * "duration_milliseconds", holding a whole number. Parsing walks every key, skipping unknown ones.
 * After the object closes, it builds the DurationPart or throws a JsonDataException naming both
 * durationMilliseconds and the JSON key. Serialising writes exactly that one key inside an object.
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

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DurationPart;
import kotlin.collections.SetsKt;

public final class TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_DurationPartJsonAdapter extends JsonAdapter<DurationPart> {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> durationMillisecondsAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_DurationPartJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"duration_milliseconds"});
      this.options = names;
      // The primitive long adapter from Long.TYPE reads the value, e.g. 90000 for a duration, and
      // the result is boxed into the Long local.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "durationMilliseconds");
      this.durationMillisecondsAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 86: the prefix takes 21 characters, the qualified DurationPart name 64 and the
      // closing parenthesis 1.
      StringBuilder builder = new StringBuilder(86);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DurationPart").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public DurationPart fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long durationMilliseconds = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // A repeated "duration_milliseconds" key is decoded again and overwrites the
               // earlier value, so {"duration_milliseconds": 1, "duration_milliseconds": 2} yields
               // 2.
               durationMilliseconds = this.durationMillisecondsAdapter.fromJson(reader);
               if (durationMilliseconds == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("durationMilliseconds", "duration_milliseconds", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.endObject();
      // Covers both an empty object and one holding only unknown keys, since neither sets the
      // local.
      if (durationMilliseconds == null) {
         JsonDataException missingProperty = Util.missingProperty("durationMilliseconds", "duration_milliseconds", reader);
         throw missingProperty;
      } else {
         return new DurationPart(durationMilliseconds);
      }
   }

   @Override
   public void toJson(JsonWriter writer, DurationPart value_) throws IOException {
      // The null check comes before any output, so the writer is left untouched when value_ is
      // null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("duration_milliseconds");
      this.durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
      writer.endObject();
   }
}
