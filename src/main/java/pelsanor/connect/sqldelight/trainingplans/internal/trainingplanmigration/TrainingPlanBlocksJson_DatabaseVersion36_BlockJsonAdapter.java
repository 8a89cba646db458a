/*
 * Converts between a JSON object holding "repeats" and "parts" and a Block. Reading accepts the
 * keys in any order. It decodes "repeats" with an int adapter and "parts" with a list adapter
 * whose elements go through whatever adapter the Moshi instance supplies for Part. The Block is
 * built only after the object is closed and both keys were seen with non-null values. Writing
 * emits the two keys in a fixed order: repeats, then parts.
 */
package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part;
import kotlin.collections.SetsKt;

public final class TrainingPlanBlocksJson_DatabaseVersion36_BlockJsonAdapter extends JsonAdapter<Block> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<List<Part>> partsAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36_BlockJsonAdapter(Moshi moshi) {
      super();
      // Positions here must match the case labels in fromJson: "repeats" is 0 and "parts" is 1.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"repeats", "parts"});
      this.options = names;
      // Integer.TYPE asks Moshi for its primitive int adapter; the values it reads are boxed into
      // the Integer local in fromJson.
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "repeats");
      this.nullableIntAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.class), SetsKt.emptySet(), "parts");
      this.partsAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 68 equals the result length: 21 for the prefix, 46 for the qualified name and 1
      // for the parenthesis.
      StringBuilder builder = new StringBuilder(68);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36.Block").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public Block fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Both locals start as null so that, after the loop, a key that never appeared can be told
      // apart from one that was decoded.
      Integer repeats = null;
      List<Part> parts = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               repeats = this.nullableIntAdapter.fromJson(reader);
               if (repeats == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("repeats", "repeats", reader);
                  throw unexpectedNull;
               }
               break;
            case 1:
               parts = this.partsAdapter.fromJson(reader);
               if (parts == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("parts", "parts", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.endObject();
      // Repeats is checked before parts, so an empty object {} reports "repeats" as the missing
      // property even though both are absent.
      if (repeats == null) {
         JsonDataException missingProperty = Util.missingProperty("repeats", "repeats", reader);
         throw missingProperty;
      } else if (parts == null) {
         JsonDataException missingProperty = Util.missingProperty("parts", "parts", reader);
         throw missingProperty;
      } else {
         return new Block(repeats, parts);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Block value_) throws IOException {
      // Fails with NullPointerException before beginObject, so a null value never leaves a
      // half-written object in the writer.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("repeats");
      this.nullableIntAdapter.toJson(writer, value_.getRepeats());
      writer.name("parts");
      this.partsAdapter.toJson(writer, value_.getParts());
      writer.endObject();
   }
}
