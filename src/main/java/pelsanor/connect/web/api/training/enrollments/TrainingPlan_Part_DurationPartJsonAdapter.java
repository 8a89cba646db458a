/*
 * Converts between TrainingPlan.Part.DurationPart and a JSON object whose only recognised key is
 * duration_milliseconds, a required number read as a long. fromJson ignores any other key, rejects
 * a JSON null for the duration while reading, and rejects its absence after the object closes.
 * toJson writes the one key back through the same long adapter.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class TrainingPlan_Part_DurationPartJsonAdapter extends JsonAdapter<TrainingPlan.Part.DurationPart> {
   public final JsonReader.Options options;
   /**
    * Reads and writes the duration as a primitive long; the name passed to moshi.adapter labels
    * this property in lookup errors.
    */
   public final JsonAdapter<Long> durationMillisecondsAdapter;

   public TrainingPlan_Part_DurationPartJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"duration_milliseconds"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"duration_milliseconds\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "durationMilliseconds");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
      this.durationMillisecondsAdapter = adapter;
   }

   @Override
   public TrainingPlan.Part.DurationPart fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that an absent key stays null, while a duration of 0 is kept as 0.
      Long durationMilliseconds = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long parsedDuration = this.durationMillisecondsAdapter.fromJson(reader);
               // A JSON null fails at once rather than being confused with an absent key.
               if (parsedDuration == null) {
                  JsonDataException error = Util.unexpectedNull("durationMilliseconds", "duration_milliseconds", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"duration…on_milliseconds\", reader)");
                  throw error;
               }

               // A repeated duration_milliseconds overwrites, so the last one wins.
               durationMilliseconds = parsedDuration;
         }
      }

      reader.endObject();
      // An empty object, or one with only unknown keys, fails here with missingProperty for
      // durationMilliseconds.
      if (durationMilliseconds == null) {
         JsonDataException error = Util.missingProperty("durationMilliseconds", "duration_milliseconds", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"duratio…on_milliseconds\", reader)");
         throw error;
      } else {
         // Unboxing is safe here because null has already thrown.
         long duration = durationMilliseconds;
         return new TrainingPlan.Part.DurationPart(duration);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan.Part.DurationPart value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null part is refused; wrapping the adapter with nullSafe() lets null be written instead.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("duration_milliseconds");
         this.durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 52 equals 21 for "GeneratedJsonAdapter(", plus 30 for
      // "TrainingPlan.Part.DurationPart", plus 1 for ")".
      String text = (new StringBuilder(52)).append("GeneratedJsonAdapter(").append("TrainingPlan.Part.DurationPart").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
