/*
 * Converts one workout chunk data point between a JSON object with snake_case keys and
 * UploadWorkoutService.WorkoutChunkDataPoint, using Moshi. The constructor resolves one delegate
 * adapter per value type from the given Moshi instance, and fromJson and toJson route each key to
 * the delegate for its type. Reading keeps each field in a local while it scans the object, and
 * builds the instance only after endObject, once the four required doubles are known to be
 * present.
 */
package pelsanor.connect.web.history;

import java.io.IOException;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadWorkoutService_WorkoutChunkDataPointJsonAdapter extends JsonAdapter<UploadWorkoutService.WorkoutChunkDataPoint> {
   /**
    * Key table matched against incoming names by selectName. The position of each name is the case
    * number handled in fromJson, so reordering the names means renumbering those cases.
    */
   public final JsonReader.Options options;
   /**
    * Shared by the four required values: seconds_passed, speed_mps, meters_driven and stroke_rate.
    */
   public final JsonAdapter<Double> doubleAdapter;
   /**
    * Used only for energy_joules, which may be absent or null.
    */
   public final JsonAdapter<Double> nullableDoubleAdapter;
   /**
    * Reads and writes heart_rate as a boxed Short that may be null.
    */
   public final JsonAdapter<Short> nullableShortAdapter;
   /**
    * Reads and writes power_watts as a boxed Integer that may be null.
    */
   public final JsonAdapter<Integer> nullableIntAdapter;

   public UploadWorkoutService_WorkoutChunkDataPointJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.of("seconds_passed", "speed_mps", "meters_driven", "energy_joules", "heart_rate", "power_watts", "stroke_rate");
      Intrinsics.checkNotNullExpressionValue(names, "of(\"seconds_passed\", \"sp…er_watts\", \"stroke_rate\")");
      this.options = names;
      // Double.TYPE asks for the primitive double adapter, unlike the boxed Double.class lookup
      // below that backs the optional energy field.
      JsonAdapter adapter = moshi.adapter(Double.TYPE, SetsKt.emptySet(), "timeSeconds");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl…t(),\n      \"timeSeconds\")");
      this.doubleAdapter = adapter;
      adapter = moshi.adapter(Double.class, SetsKt.emptySet(), "energyJoules");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl…ptySet(), \"energyJoules\")");
      this.nullableDoubleAdapter = adapter;
      adapter = moshi.adapter(Short.class, SetsKt.emptySet(), "heartRate");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Short::cla… emptySet(), \"heartRate\")");
      this.nullableShortAdapter = adapter;
      adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "powerWatts");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class…emptySet(), \"powerWatts\")");
      this.nullableIntAdapter = adapter;
   }

   @Override
   public UploadWorkoutService.WorkoutChunkDataPoint fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts null, so after the loop a null required field means its key never
      // appeared. A key repeated in the input simply overwrites the earlier value.
      Double timeSeconds = null;
      Double speedMetersPerSecond = null;
      Double distanceMeters = null;
      Double strokeRate = null;
      Double energyJoules = null;
      Short heartRate = null;
      Integer powerWatts = null;

      while (reader.hasNext()) {
         // selectName returns the key's position in options, or -1 when it matches none.
         switch(reader.selectName(this.options)) {
            case -1:
               // Unknown name: skip it and its value
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               timeSeconds = doubleAdapter.fromJson(reader);
               if (timeSeconds == null) {
                  // A key that is present with a null value is rejected here, apart from the
                  // missing-key check after the loop. The error names both the property and its
                  // JSON key.
                  JsonDataException error = Util.unexpectedNull("timeSeconds", "seconds_passed", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"timeSeco\u2026\"seconds_passed\", reader)");
                  throw error;
               }
               break;
            case 1:
               speedMetersPerSecond = doubleAdapter.fromJson(reader);
               if (speedMetersPerSecond == null) {
                  JsonDataException error = Util.unexpectedNull("speedMetersPerSecond", "speed_mps", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"speedMet…nd\", \"speed_mps\", reader)");
                  throw error;
               }
               break;
            case 2:
               distanceMeters = doubleAdapter.fromJson(reader);
               if (distanceMeters == null) {
                  JsonDataException error = Util.unexpectedNull("distanceMeters", "meters_driven", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"distance… \"meters_driven\", reader)");
                  throw error;
               }
               break;
            case 3:
               // Optional: a missing key and a JSON null both leave energyJoules null.
               energyJoules = nullableDoubleAdapter.fromJson(reader);
               break;
            case 4:
               heartRate = nullableShortAdapter.fromJson(reader);
               break;
            case 5:
               powerWatts = nullableIntAdapter.fromJson(reader);
               break;
            case 6:
               // Unlike the three optional fields, stroke_rate goes through the non-null adapter
               // and is required below.
               strokeRate = doubleAdapter.fromJson(reader);
               if (strokeRate == null) {
                  JsonDataException error = Util.unexpectedNull("strokeRate", "stroke_rate", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"strokeRa…   \"stroke_rate\", reader)");
                  throw error;
               }
         }
      }

      reader.endObject();
      // Required fields are checked in a fixed order and only the first missing one is reported.
      // For example, an object holding only seconds_passed fails with missingProperty for
      // speedMetersPerSecond, and stroke_rate is never looked at.
      if (timeSeconds == null) {
         JsonDataException error = Util.missingProperty("timeSeconds", "seconds_passed", reader);
         Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"timeSec…sed\",\n            reader)");
         throw error;
      } else {
         double timeSecondsValue;
         timeSecondsValue = timeSeconds;
         if (speedMetersPerSecond == null) {
            JsonDataException error = Util.missingProperty("speedMetersPerSecond", "speed_mps", reader);
            Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"speedMe…nd\", \"speed_mps\", reader)");
            throw error;
         } else {
            double speedValue;
            speedValue = speedMetersPerSecond;
            if (distanceMeters == null) {
               JsonDataException error = Util.missingProperty("distanceMeters", "meters_driven", reader);
               Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"distanc… \"meters_driven\", reader)");
               throw error;
            } else {
               double distanceValue;
               distanceValue = distanceMeters;
               if (strokeRate == null) {
                  JsonDataException error = Util.missingProperty("strokeRate", "stroke_rate", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "missingProperty(\"strokeR…\", \"stroke_rate\", reader)");
                  throw error;
               } else {
                  // The three optional values are passed on as they are, possibly null.
                  return new UploadWorkoutService.WorkoutChunkDataPoint(timeSecondsValue, speedValue, distanceValue, energyJoules, heartRate, powerWatts, strokeRate);
               }
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, UploadWorkoutService.WorkoutChunkDataPoint value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is refused instead of being written as JSON null; wrapping the adapter with
      // nullSafe handles that case.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Every key is named on each call, in the same order as options. The three optional ones
      // hand possibly null values to their nullable adapters.
      writer.beginObject();
      writer.name("seconds_passed");
      doubleAdapter.toJson(writer, value_.getTimeSeconds());
      writer.name("speed_mps");
      doubleAdapter.toJson(writer, value_.getSpeedMetersPerSecond());
      writer.name("meters_driven");
      doubleAdapter.toJson(writer, value_.getDistanceMeters());
      writer.name("energy_joules");
      nullableDoubleAdapter.toJson(writer, value_.getEnergyJoules());
      writer.name("heart_rate");
      nullableShortAdapter.toJson(writer, value_.getHeartRate());
      writer.name("power_watts");
      nullableIntAdapter.toJson(writer, value_.getPowerWatts());
      writer.name("stroke_rate");
      doubleAdapter.toJson(writer, value_.getStrokeRate());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Reports only the target type, never any field values.
      String result = (new StringBuilder(64)).append("GeneratedJsonAdapter(").append("UploadWorkoutService.WorkoutChunkDataPoint").append(')').toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
