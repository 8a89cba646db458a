/*
 * Converts between TrainingPlan.Part.DistancePart and a JSON object whose only recognised key is
 * distance_meters, a required number read as a long. fromJson skips any other key and fails if
 * distance_meters is null or absent. toJson writes that single key back.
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

public final class TrainingPlan_Part_DistancePartJsonAdapter extends JsonAdapter<TrainingPlan.Part.DistancePart> {
   public final JsonReader.Options options;
   /**
    * Long.TYPE requests the primitive long adapter, matching the long that DistancePart takes in
    * its constructor.
    */
   public final JsonAdapter<Long> distanceMetersAdapter;

   public TrainingPlan_Part_DistancePartJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of(new String[]{"distance_meters"});
      Intrinsics.checkNotNullExpressionValue(names, "of(\"distance_meters\")");
      this.options = names;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "distanceMeters");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…,\n      \"distanceMeters\")");
      this.distanceMetersAdapter = adapter;
   }

   @Override
   public TrainingPlan.Part.DistancePart fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Held boxed so that null can mean never seen; "distance_meters": 0 still gives 0, not null.
      Long distanceMeters = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         switch (index) {
            case -1:
               // Unknown name: skip it together with its value.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long parsedDistance = this.distanceMetersAdapter.fromJson(reader);
               // An explicit JSON null fails here with unexpectedNull, naming both distanceMeters
               // and distance_meters.
               if (parsedDistance == null) {
                  JsonDataException error = Util.unexpectedNull("distanceMeters", "distance_meters", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"distance…distance_meters\", reader)");
                  throw error;
               }

               // If the key repeats, the last value read is kept.
               distanceMeters = parsedDistance;
         }
      }

      reader.endObject();
      // An empty object {} or one holding only unknown keys, such as {"x":1}, ends here with
      // missingProperty.
      if (distanceMeters == null) {
         JsonDataException error = Util.missingProperty("distanceMeters", "distance_meters", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"distanc…distance_meters\", reader)");
         throw error;
      } else {
         // Auto-unboxing is only reached after the null check.
         long distance = distanceMeters;
         return new TrainingPlan.Part.DistancePart(distance);
      }
   }

   @Override
   public void toJson(JsonWriter writer, TrainingPlan.Part.DistancePart value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null part is refused; wrapping the adapter with nullSafe() lets null be written instead.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("distance_meters");
         this.distanceMetersAdapter.toJson(writer, value_.getDistanceMeters());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // Capacity 52 equals 21 for "GeneratedJsonAdapter(", plus 30 for
      // "TrainingPlan.Part.DistancePart", plus 1 for ")".
      String text = (new StringBuilder(52)).append("GeneratedJsonAdapter(").append("TrainingPlan.Part.DistancePart").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).…builderAction).toString()");
      return text;
   }
}
