/*
 * Converts between a JSON object with one "blocks" array and a
 * TrainingPlanBlocksJson_DatabaseVersion36 value. The constructor builds the name table and a list
 * adapter from the Moshi instance once. Reading and writing both hand the array to that list
 * adapter, which uses whatever adapter the Moshi instance supplies for Block. Reading needs the
 * key to be present and non-null and skips any other keys.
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
import kotlin.collections.SetsKt;

public final class TrainingPlanBlocksJson_DatabaseVersion36JsonAdapter extends JsonAdapter<TrainingPlanBlocksJson_DatabaseVersion36> {
   /**
    * Name table for selectName; "blocks" has index 0, which is the case label fromJson switches
    * on.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<List<Block>> blocksAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36JsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"blocks"});
      this.options = names;
      // The third argument is the property name Moshi can use in its own error messages; the empty
      // set means no qualifier annotations.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, TrainingPlanBlocksJson_DatabaseVersion36.Block.class), SetsKt.emptySet(), "blocks");
      this.blocksAdapter = adapter;
   }

   @Override
   public String toString() {
      // Capacity 62 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 40 of
      // the class name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(62);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public TrainingPlanBlocksJson_DatabaseVersion36 fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<Block> blocks = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               // If "blocks" appears more than once, each occurrence is null-checked and the last
               // one wins.
               blocks = this.blocksAdapter.fromJson(reader);
               if (blocks == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("blocks", "blocks", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.endObject();
      // An empty object such as {} leaves blocks null and reaches the missing-property error
      // below, after endObject has already consumed the closing brace.
      if (blocks != null) {
         return new TrainingPlanBlocksJson_DatabaseVersion36(blocks);
      }

      JsonDataException missingProperty = Util.missingProperty("blocks", "blocks", reader);
      throw missingProperty;
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlanBlocksJson_DatabaseVersion36 value_) throws IOException {
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("blocks");
      this.blocksAdapter.toJson(writer, value_.getBlocks());
      writer.endObject();
   }
}
