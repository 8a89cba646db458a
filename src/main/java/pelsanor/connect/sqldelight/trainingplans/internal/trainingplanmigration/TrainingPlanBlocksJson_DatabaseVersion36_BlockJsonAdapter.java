package pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import unnamed.AppException;
import unnamed.JsonTokenWriter;
import unnamed.MoshiTypes;
import unnamed.Sets;
import unnamed.Util;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block;
import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part;

/**
 * Adapter for one block. "repeats" and "parts" are both required, and neither may be null.
 */
public final class TrainingPlanBlocksJson_DatabaseVersion36_BlockJsonAdapter extends JsonAdapter<Block> {
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> nullableIntAdapter;
   public final JsonAdapter<List<Part>> partsAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36_BlockJsonAdapter(Moshi moshi) {
      super();
      // The array order sets the case numbers in fromJson: "repeats" is 0 and "parts" is 1.
      // Reordering it means renumbering the switch.
      JsonReader.Options names = JsonReader.Options.of(new String[]{"repeats", "parts"});
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, Sets.emptySet(), "repeats");
      this.nullableIntAdapter = adapter;
      adapter = moshi.adapter(MoshiTypes.newParameterizedType(List.class, TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.class), Sets.emptySet(), "parts");
      this.partsAdapter = adapter;
   }

   @Override
   public String toString() {
      // 68 = 21 for "GeneratedJsonAdapter(" plus 46 for the class name plus 1 for ')'.
      StringBuilder builder = new StringBuilder(68);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36.Block").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public Block fromJson(JsonReader reader) {
      reader.b();
      Integer repeats = null;
      List<Part> parts = null;

      while(reader.f()) {
         // A key seen twice keeps its last value. An explicit JSON null throws at once rather than
         // leaving the field unset.
         switch (reader.C(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.H();
               reader.K();
               break;
            case 0:
               repeats = this.nullableIntAdapter.fromJson(reader);
               if (repeats == null) {
                  AppException unexpectedNull = Util.unexpectedNull("repeats", "repeats", reader);
                  throw unexpectedNull;
               }
               break;
            // This is the last case, so it needs no break. A case added after it must add one to
            // avoid falling through.
            case 1:
               parts = this.partsAdapter.fromJson(reader);
               if (parts == null) {
                  AppException unexpectedNull = Util.unexpectedNull("parts", "parts", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.d();
      // Checked in this order, so when both keys are missing only "repeats" is reported.
      if (repeats == null) {
         AppException missingProperty = Util.missingProperty("repeats", "repeats", reader);
         throw missingProperty;
      } else if (parts == null) {
         AppException missingProperty = Util.missingProperty("parts", "parts", reader);
         throw missingProperty;
      } else {
         return new Block(repeats, parts);
      }
   }

   @Override
   public void toJson(JsonTokenWriter writer, Block value_) {
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("repeats");
      this.nullableIntAdapter.toJson(writer, value_.getRepeats());
      writer.name("parts");
      this.partsAdapter.toJson(writer, value_.getParts());
      writer.endObject();
   }
}
