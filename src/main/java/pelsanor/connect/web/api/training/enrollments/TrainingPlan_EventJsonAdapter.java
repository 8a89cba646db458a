/*
 * Converts between JSON objects with seven snake_case keys and TrainingPlan.Event. Six of the keys
 * are required and only value may be null or absent. Three child adapters serve all seven
 * properties: one int adapter for the two numbers and two String adapters, one for the required
 * strings and one for value. fromJson collects values in any order, skips unknown names, and after
 * endObject checks the required ones in a fixed order before calling the constructor. toJson
 * writes all seven keys back in the order listed in options.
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

public final class TrainingPlan_EventJsonAdapter extends JsonAdapter<TrainingPlan.Event> {
   public final JsonReader.Options options;
   /**
    * Shared by part_number and anchor_offset_value; its field name follows only the first of the
    * two.
    */
   public final JsonAdapter<Integer> partNumberAdapter;
   /**
    * Serves type, key, anchor_point and anchor_offset_type, each of which rejects null in
    * fromJson.
    */
   public final JsonAdapter<String> stringAdapter;
   /**
    * Used only for value, the one property whose null is accepted.
    */
   public final JsonAdapter<String> valueAdapter;

   public TrainingPlan_EventJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The indices are part_number 0, type 1, key 2, value 3, anchor_point 4, anchor_offset_type
      // 5 and anchor_offset_value 6. The switch cases in fromJson follow this order.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"part_number", "type", "key", "value", "anchor_point", "anchor_offset_type", "anchor_offset_value"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"part_number\", \"type\"…\", \"anchor_offset_value\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "partNumber");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…et(),\n      \"partNumber\")");
      this.partNumberAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"type\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, SetsKt.emptySet(), "value");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"value\")");
      this.valueAdapter = adapter;
   }

   @Override
   public TrainingPlan.Event fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // The two ints are held boxed so that null can mark a key never seen; "part_number": 0 still
      // yields a non-null 0.
      Integer partNumber = null;
      String type = null;
      String key = null;
      String value = null;
      String anchoredTo = null;
      String offsetType = null;
      Integer offsetValue = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Integer parsedInt = this.partNumberAdapter.fromJson(reader);
               if (parsedInt == null) {
                  // The first argument is the property name and the second the JSON key. So an
                  // error for part_number names both partNumber and part_number, and the same
                  // split holds for anchoredTo/anchor_point, offsetType/anchor_offset_type and
                  // offsetValue/anchor_offset_value.
                  JsonDataException error = Util.unexpectedNull("partNumber", "part_number", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"partNumb…   \"part_number\", reader)");
                  throw error;
               }

               partNumber = parsedInt;
               break;
            case 1:
               String parsedType = this.stringAdapter.fromJson(reader);
               if (parsedType == null) {
                  JsonDataException error = Util.unexpectedNull("type", "type", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"type\", \"type\",\n            reader)");
                  throw error;
               }

               type = parsedType;
               break;
            case 2:
               // parsedString is declared in this case and reused by cases 4 and 5, which fall in
               // the same switch scope.
               String parsedString = this.stringAdapter.fromJson(reader);
               if (parsedString == null) {
                  JsonDataException error = Util.unexpectedNull("key", "key", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"key\", \"key\", reader)");
                  throw error;
               }

               key = parsedString;
               break;
            case 3:
               // No null check: an explicit JSON null and an absent key both leave value null.
               value = this.valueAdapter.fromJson(reader);
               break;
            case 4:
               parsedString = this.stringAdapter.fromJson(reader);
               if (parsedString == null) {
                  JsonDataException error = Util.unexpectedNull("anchoredTo", "anchor_point", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"anchored…  \"anchor_point\", reader)");
                  throw error;
               }

               anchoredTo = parsedString;
               break;
            case 5:
               parsedString = this.stringAdapter.fromJson(reader);
               if (parsedString == null) {
                  JsonDataException error = Util.unexpectedNull("offsetType", "anchor_offset_type", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"offsetTy…hor_offset_type\", reader)");
                  throw error;
               }

               offsetType = parsedString;
               break;
            case 6:
               // anchor_offset_value goes through the same int adapter as part_number, so it must
               // be a JSON number that fits an int.
               parsedInt = this.partNumberAdapter.fromJson(reader);
               if (parsedInt == null) {
                  JsonDataException error = Util.unexpectedNull("offsetValue", "anchor_offset_value", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"offsetVa…or_offset_value\", reader)");
                  throw error;
               }

               offsetValue = parsedInt;
         }
      }

      reader.endObject();
      // Required properties are checked in the order partNumber, type, key, anchoredTo,
      // offsetType, offsetValue, and the first one missing is reported. Input holding only
      // part_number and type fails on key.
      if (partNumber == null) {
         JsonDataException error = Util.missingProperty("partNumber", "part_number", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"partNum…\", \"part_number\", reader)");
         throw error;
      } else {
         // Unboxing is done only after the null check, so it cannot throw.
         int partNumberValue = partNumber.intValue();
         if (type == null) {
            JsonDataException error = Util.missingProperty("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"type\", \"type\", reader)");
            throw error;
         } else if (key == null) {
            JsonDataException error = Util.missingProperty("key", "key", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"key\", \"key\", reader)");
            throw error;
         } else if (anchoredTo == null) {
            JsonDataException error = Util.missingProperty("anchoredTo", "anchor_point", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"anchore…, \"anchor_point\", reader)");
            throw error;
         } else if (offsetType == null) {
            JsonDataException error = Util.missingProperty("offsetType", "anchor_offset_type", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"offsetT…ype\",\n            reader)");
            throw error;
         } else if (offsetValue == null) {
            JsonDataException error = Util.missingProperty("offsetValue", "anchor_offset_value", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"offsetV…or_offset_value\", reader)");
            throw error;
         } else {
            int offsetValueInt = offsetValue.intValue();
            // The arguments follow the order of options, with value possibly null and both ints
            // already unboxed.
            return new TrainingPlan.Event(partNumberValue, type, key, value, anchoredTo, offsetType, offsetValueInt);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan.Event value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null event is refused; wrapping the adapter with nullSafe() lets null be written
      // instead.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("part_number");
         this.partNumberAdapter.toJson(writer, value_.getPartNumber());
         writer.name("type");
         this.stringAdapter.toJson(writer, value_.getType());
         writer.name("key");
         this.stringAdapter.toJson(writer, value_.getKey());
         writer.name("value");
         // Value is written even when null, so valueAdapter decides how a null appears in the
         // output.
         this.valueAdapter.toJson(writer, value_.getValue());
         writer.name("anchor_point");
         this.stringAdapter.toJson(writer, value_.getAnchoredTo());
         writer.name("anchor_offset_type");
         this.stringAdapter.toJson(writer, value_.getOffsetType());
         writer.name("anchor_offset_value");
         this.partNumberAdapter.toJson(writer, value_.getOffsetValue());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 40 equals 21 for "GeneratedJsonAdapter(", plus 18 for "TrainingPlan.Event", plus
      // 1 for ")".
      String text = (new StringBuilder(40)).append("GeneratedJsonAdapter(").append("TrainingPlan.Event").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
