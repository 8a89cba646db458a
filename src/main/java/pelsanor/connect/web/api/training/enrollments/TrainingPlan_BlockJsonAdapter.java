/*
 * Converts between JSON objects of the form {"repeats": n, "parts": [...]} and TrainingPlan.Block,
 * and both properties are required. fromJson reads the names in any order, skips unknown ones, and
 * fails on explicit nulls while reading and on absent keys after the loop. toJson writes repeats
 * then parts, handing the list to the adapter Moshi resolves for List of Part.
 */
package pelsanor.connect.web.api.training.enrollments;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class TrainingPlan_BlockJsonAdapter extends JsonAdapter<TrainingPlan.Block> {
   /**
    * Index 0 is repeats and index 1 is parts; the switch in fromJson depends on this order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> repeatsAdapter;
   public final JsonAdapter<List<TrainingPlan.Part>> partsAdapter;

   public TrainingPlan_BlockJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"repeats", "parts"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"repeats\", \"parts\")");
      this.options = names;
      // Integer.TYPE requests the adapter for primitive int, matching the int that Block takes in
      // its constructor.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "repeats");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…a, emptySet(), \"repeats\")");
      this.repeatsAdapter = adapter;
      // The element type Part is resolved by Moshi, so the JSON form of each part depends on the
      // adapter registered for Part.
      ParameterizedType listType = Types.newParameterizedType(List.class, new Type[]{TrainingPlan.Part.class});
      adapter = moshi.adapter(listType, SetsKt.emptySet(), "parts");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…     emptySet(), \"parts\")");
      this.partsAdapter = adapter;
   }

   @Override
   public TrainingPlan.Block fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed so that absent can be told apart from zero: "repeats": 0 gives Integer 0, not null,
      // and only a missing key fails the later check.
      Integer repeats = null;
      List parts = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Integer parsedRepeats = this.repeatsAdapter.fromJson(reader);
               // A JSON null for repeats or parts fails immediately with unexpectedNull rather
               // than leaving the local null.
               if (parsedRepeats == null) {
                  JsonDataException error = Util.unexpectedNull("repeats", "repeats", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"repeats\"…       \"repeats\", reader)");
                  throw error;
               }

               repeats = parsedRepeats;
               break;
            case 1:
               List<TrainingPlan.Part> parsedParts = this.partsAdapter.fromJson(reader);
               if (parsedParts == null) {
                  JsonDataException error = Util.unexpectedNull("parts", "parts", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"parts\",\n…         \"parts\", reader)");
                  throw error;
               }

               // A duplicated key overwrites, so the last value read is kept.
               parts = parsedParts;
         }
      }

      reader.endObject();
      // Repeats is checked before parts. {"parts":[]} fails on repeats, while {"repeats":3} passes
      // that check and then fails on parts.
      if (repeats == null) {
         JsonDataException error = Util.missingProperty("repeats", "repeats", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"repeats\", \"repeats\", reader)");
         throw error;
      } else {
         // Unboxing cannot throw here, because the null case has already thrown.
         int repeatCount = repeats.intValue();
         if (parts == null) {
            JsonDataException error = Util.missingProperty("parts", "parts", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"parts\", \"parts\", reader)");
            throw error;
         } else {
            return new TrainingPlan.Block(repeatCount, parts);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan.Block value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null block is refused; wrapping the adapter with nullSafe() lets null be written
         // instead.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("repeats");
         this.repeatsAdapter.toJson(writer, value_.getRepeats());
         writer.name("parts");
         this.partsAdapter.toJson(writer, value_.getParts());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 40 equals 21 for "GeneratedJsonAdapter(", plus 18 for "TrainingPlan.Block", plus
      // 1 for ")".
      String text = (new StringBuilder(40)).append("GeneratedJsonAdapter(").append("TrainingPlan.Block").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
