/*
 * Reads and writes one DistancePart as a JSON object with a single "distance_meters" number. The
 * JSON key differs from the property name distanceMeters, and both names are passed to Moshi's
 * error helpers so that failures can mention either. Reading skips unknown keys and throws if the
 * key is absent or null. Writing emits only that key.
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

import pelsanor.connect.sqldelight.trainingplans.internal.trainingplanmigration.TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DistancePart;
import kotlin.collections.SetsKt;

public final class TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_DistancePartJsonAdapter extends JsonAdapter<DistancePart> {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> distanceMetersAdapter;

   public TrainingPlanBlocksJson_DatabaseVersion36_Block_Part_DistancePartJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options names = JsonReader.Options.of(new String[]{"distance_meters"});
      this.options = names;
      // Long.TYPE gives Moshi's primitive long adapter, so a value such as 1500 is read as a whole
      // number and boxed into the Long local.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "distanceMeters");
      this.distanceMetersAdapter = adapter;
   }

   @Override
   public String toString() {
      // 86 is the exact length: 21 for "GeneratedJsonAdapter(", 64 for the nested class name and 1
      // for ')'.
      StringBuilder builder = new StringBuilder(86);
      builder.append("GeneratedJsonAdapter(").append("TrainingPlanBlocksJson_DatabaseVersion36.Block.Part.DistancePart").append(')');
      String result = builder.toString();
      return result;
   }

   @Override
   public DistancePart fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long distanceMeters = null;

      while(reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               distanceMeters = this.distanceMetersAdapter.fromJson(reader);
               if (distanceMeters == null) {
                  // The first argument is the property name and the second the JSON key, here
                  // distanceMeters and distance_meters.
                  JsonDataException unexpectedNull = Util.unexpectedNull("distanceMeters", "distance_meters", reader);
                  throw unexpectedNull;
               }
         }
      }

      reader.endObject();
      // Runs after endObject, so input such as {"other": 1} is fully consumed, with its unknown
      // key skipped, before the missing-property error is thrown.
      if (distanceMeters == null) {
         JsonDataException missingProperty = Util.missingProperty("distanceMeters", "distance_meters", reader);
         throw missingProperty;
      } else {
         return new DistancePart(distanceMeters);
      }
   }

   @Override
   public void toJson(JsonWriter writer, DistancePart value_) throws IOException {
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("distance_meters");
      this.distanceMetersAdapter.toJson(writer, value_.getDistanceMeters());
      writer.endObject();
   }
}
