/*
 * Converts between TrainingPlan.Part.OffErgPart and a JSON object with two required keys:
 * duration_milliseconds, read as a long, and instruction_text, read as a string. fromJson reads
 * them in any order and skips unknown keys. An explicit null for either key fails while reading,
 * and an absent key fails after the object closes, with the duration checked first. toJson writes
 * the duration and then the text.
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

public final class TrainingPlan_Part_OffErgPartJsonAdapter extends JsonAdapter<TrainingPlan.Part.OffErgPart> {
   /**
    * Index 0 is duration_milliseconds and index 1 is instruction_text, matching the switch cases
    * in fromJson.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Long> durationMillisecondsAdapter;
   /**
    * Unlike the nullable strings elsewhere in the plan, values from this adapter are required to
    * be non-null by fromJson.
    */
   public final JsonAdapter<String> instructionTextAdapter;

   public TrainingPlan_Part_OffErgPartJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"duration_milliseconds", "instruction_text"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"duration_millisecond…      \"instruction_text\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "durationMilliseconds");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…  \"durationMilliseconds\")");
      this.durationMillisecondsAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "instructionText");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…\n      \"instructionText\")");
      this.instructionTextAdapter = adapter;
   }

   @Override
   public TrainingPlan.Part.OffErgPart fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Both locals start null so that the checks after the loop can tell which key never
      // appeared.
      Long durationMilliseconds = null;
      String instructionText = null;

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
               // A JSON null duration fails immediately with unexpectedNull.
               if (parsedDuration == null) {
                  JsonDataException error = Util.unexpectedNull("durationMilliseconds", "duration_milliseconds", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"duration…on_milliseconds\", reader)");
                  throw error;
               }

               durationMilliseconds = parsedDuration;
               break;
            case 1:
               String parsedText = this.instructionTextAdapter.fromJson(reader);
               // A JSON null instruction_text also fails; an empty string "" is non-null and is
               // accepted as it is.
               if (parsedText == null) {
                  JsonDataException error = Util.unexpectedNull("instructionText", "instruction_text", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"instruct…nstruction_text\", reader)");
                  throw error;
               }

               // If a key repeats, the last value read is kept.
               instructionText = parsedText;
         }
      }

      reader.endObject();
      // The duration is checked first, so {"instruction_text":"x"} fails on durationMilliseconds.
      // {"duration_milliseconds":1000} passes that check and then fails on instructionText.
      if (durationMilliseconds == null) {
         JsonDataException error = Util.missingProperty("durationMilliseconds", "duration_milliseconds", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"duratio…on_milliseconds\", reader)");
         throw error;
      } else {
         // Unboxed only after the null check, so this cannot throw.
         long duration = durationMilliseconds;
         if (instructionText == null) {
            JsonDataException error = Util.missingProperty("instructionText", "instruction_text", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"instruc…nstruction_text\", reader)");
            throw error;
         } else {
            return new TrainingPlan.Part.OffErgPart(duration, instructionText);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan.Part.OffErgPart value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null part is refused; wrapping the adapter with nullSafe() lets null be written instead.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("duration_milliseconds");
         this.durationMillisecondsAdapter.toJson(writer, value_.getDurationMilliseconds());
         writer.name("instruction_text");
         // The text is written through the same String adapter that reads it, so reading back this
         // output gives the same OffErgPart fields.
         this.instructionTextAdapter.toJson(writer, value_.getInstructionText());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 50 equals 21 for "GeneratedJsonAdapter(", plus 28 for
      // "TrainingPlan.Part.OffErgPart", plus 1 for ")".
      String text = (new StringBuilder(50)).append("GeneratedJsonAdapter(").append("TrainingPlan.Part.OffErgPart").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
