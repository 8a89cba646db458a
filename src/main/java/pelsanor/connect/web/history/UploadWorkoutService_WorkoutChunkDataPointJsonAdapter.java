package pelsanor.connect.web.history;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import unnamed.h76;
import unnamed.i23;
import unnamed.n33;
import unnamed.qq7;
import unnamed.yz2;

/**
 * Maps one data point to a JSON object with seven snake_case keys. seconds_passed, speed_mps,
 * meters_driven and stroke_rate are required and may not be null. energy_joules, heart_rate and
 * power_watts may be absent or null, and then stay null in the result.
 */
public final class UploadWorkoutService_WorkoutChunkDataPointJsonAdapter extends JsonAdapter<UploadWorkoutService.WorkoutChunkDataPoint> {
   public final JsonReader.Options options;
   public final JsonAdapter<Double> doubleAdapter;
   public final JsonAdapter<Double> nullableDoubleAdapter;
   public final JsonAdapter<Short> nullableShortAdapter;
   public final JsonAdapter<Integer> nullableIntAdapter;

   public UploadWorkoutService_WorkoutChunkDataPointJsonAdapter(Moshi moshi) {
      yz2.g(moshi, "moshi");
      JsonReader.Options names = JsonReader.Options.a("seconds_passed", "speed_mps", "meters_driven", "energy_joules", "heart_rate", "power_watts", "stroke_rate");
      yz2.f(names, "of(\"seconds_passed\", \"sp…er_watts\", \"stroke_rate\")");
      this.options = names;
      // This adapter is requested for the primitive double type and backs every required field.
      // The boxed Double adapter below is used only for energy_joules.
      JsonAdapter adapter = moshi.f(Double.TYPE, h76.d(), "timeSeconds");
      yz2.f(adapter, "moshi.adapter(Double::cl…t(),\n      \"timeSeconds\")");
      this.doubleAdapter = adapter;
      adapter = moshi.f(Double.class, h76.d(), "energyJoules");
      yz2.f(adapter, "moshi.adapter(Double::cl…ptySet(), \"energyJoules\")");
      this.nullableDoubleAdapter = adapter;
      adapter = moshi.f(Short.class, h76.d(), "heartRate");
      yz2.f(adapter, "moshi.adapter(Short::cla… emptySet(), \"heartRate\")");
      this.nullableShortAdapter = adapter;
      adapter = moshi.f(Integer.class, h76.d(), "powerWatts");
      yz2.f(adapter, "moshi.adapter(Int::class…emptySet(), \"powerWatts\")");
      this.nullableIntAdapter = adapter;
   }

   @Override
   public UploadWorkoutService.WorkoutChunkDataPoint b(JsonReader reader) {
      yz2.g(reader, "reader");
      reader.b();
      Double timeSeconds = null;
      Double speedMetersPerSecond = null;
      Double distanceMeters = null;
      Double strokeRate = null;
      Double energyJoules = null;
      Short heartRate = null;
      Integer powerWatts = null;

      // A key seen twice keeps its last value. For the optional fields, a later null replaces an
      // earlier number.
      while (reader.f()) {
         // The case numbers are positions in the names list built in the constructor. Reordering
         // or inserting a name there means renumbering these cases.
         switch(reader.C(this.options)) {
            case -1:
               // Unknown name: skip it and its value
               reader.H();
               reader.K();
               break;
            case 0:
               timeSeconds = doubleAdapter.b(reader);
               if (timeSeconds == null) {
                  i23 error = qq7.w("timeSeconds", "seconds_passed", reader);
                  yz2.f(error, "unexpectedNull(\"timeSeco\u2026\"seconds_passed\", reader)");
                  throw error;
               }
               break;
            case 1:
               speedMetersPerSecond = doubleAdapter.b(reader);
               if (speedMetersPerSecond == null) {
                  i23 error = qq7.w("speedMetersPerSecond", "speed_mps", reader);
                  yz2.f(error, "unexpectedNull(\"speedMet…nd\", \"speed_mps\", reader)");
                  throw error;
               }
               break;
            case 2:
               distanceMeters = doubleAdapter.b(reader);
               if (distanceMeters == null) {
                  i23 error = qq7.w("distanceMeters", "meters_driven", reader);
                  yz2.f(error, "unexpectedNull(\"distance… \"meters_driven\", reader)");
                  throw error;
               }
               break;
            case 3:
               energyJoules = nullableDoubleAdapter.b(reader);
               break;
            case 4:
               heartRate = nullableShortAdapter.b(reader);
               break;
            case 5:
               powerWatts = nullableIntAdapter.b(reader);
               break;
            case 6:
               strokeRate = doubleAdapter.b(reader);
               if (strokeRate == null) {
                  i23 error = qq7.w("strokeRate", "stroke_rate", reader);
                  yz2.f(error, "unexpectedNull(\"strokeRa…   \"stroke_rate\", reader)");
                  throw error;
               }
         }
      }

      reader.d();
      // Missing keys are checked in this fixed order, so an object lacking several keys reports
      // only the first one: seconds_passed, then speed_mps, meters_driven and stroke_rate.
      // Explicit nulls were already rejected inside the loop, so a null here means the key never
      // appeared.
      if (timeSeconds == null) {
         i23 error = qq7.o("timeSeconds", "seconds_passed", reader);
         yz2.f(error, "missingProperty(\"timeSec…sed\",\n            reader)");
         throw error;
      } else {
         double timeSecondsValue;
         timeSecondsValue = timeSeconds;
         if (speedMetersPerSecond == null) {
            i23 error = qq7.o("speedMetersPerSecond", "speed_mps", reader);
            yz2.f(error, "missingProperty(\"speedMe…nd\", \"speed_mps\", reader)");
            throw error;
         } else {
            double speedValue;
            speedValue = speedMetersPerSecond;
            if (distanceMeters == null) {
               i23 error = qq7.o("distanceMeters", "meters_driven", reader);
               yz2.f(error, "missingProperty(\"distanc… \"meters_driven\", reader)");
               throw error;
            } else {
               double distanceValue;
               distanceValue = distanceMeters;
               if (strokeRate == null) {
                  i23 error = qq7.o("strokeRate", "stroke_rate", reader);
                  yz2.f(error, "missingProperty(\"strokeR…\", \"stroke_rate\", reader)");
                  throw error;
               } else {
                  return new UploadWorkoutService.WorkoutChunkDataPoint(timeSecondsValue, speedValue, distanceValue, energyJoules, heartRate, powerWatts, strokeRate);
               }
            }
         }
      }
   }

   @Override
   public void j(n33 writer, UploadWorkoutService.WorkoutChunkDataPoint value_) {
      yz2.g(writer, "writer");
      // value_ itself must not be null. A nullable data point has to go through a null-safe
      // wrapper of this adapter.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // All seven keys are always written, in the same order as the names list. The three optional
      // ones go through the nullable adapters.
      writer.c();
      writer.l("seconds_passed");
      doubleAdapter.j(writer, value_.getTimeSeconds());
      writer.l("speed_mps");
      doubleAdapter.j(writer, value_.getSpeedMetersPerSecond());
      writer.l("meters_driven");
      doubleAdapter.j(writer, value_.getDistanceMeters());
      writer.l("energy_joules");
      nullableDoubleAdapter.j(writer, value_.getEnergyJoules());
      writer.l("heart_rate");
      nullableShortAdapter.j(writer, value_.getHeartRate());
      writer.l("power_watts");
      nullableIntAdapter.j(writer, value_.getPowerWatts());
      writer.l("stroke_rate");
      doubleAdapter.j(writer, value_.getStrokeRate());
      writer.g();
   }

   @Override
   public String toString() {
      // 64 is exactly the length of the result: 21 + 42 + 1 characters, so the builder never
      // grows.
      String result = (new StringBuilder(64)).append("GeneratedJsonAdapter(").append("UploadWorkoutService.WorkoutChunkDataPoint").append(')').toString();
      yz2.f(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }
}
