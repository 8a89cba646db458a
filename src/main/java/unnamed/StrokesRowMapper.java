/*
 * Turns one cursor row of stroke data into a caller-chosen object. Each of seven columns is read
 * in order and decoded through the matching strokes column adapter, and the seven decoded values
 * go to a seven-argument mapper. Columns 0, 1, 2 and 4 must hold values, while 3, 5 and 6 may be
 * null and are passed on as null. Column positions must match the select list of the query this
 * maps.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

public final class StrokesRowMapper extends Lambda implements Function1 {
   public final Function7 $mapper;
   public final WorkoutUploadsQueries this$0;

   public StrokesRowMapper(final Function7 mapper, final WorkoutUploadsQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function7 mapper = this.$mapper;
      ColumnAdapter<Distance, Long> distanceAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getDistanceAdapter();
      Long distanceValue = cursor.getLong(0);
      // A null distance, stroke rate, elapsed time or energy column fails here with an exception
      // rather than reaching its adapter.
      Intrinsics.checkNotNull(distanceValue);
      Object distance = distanceAdapter.decode(distanceValue);
      ColumnAdapter<StrokeRate, Double> strokeRateAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getStrokeRateAdapter();
      Double strokeRateValue = cursor.getDouble(1);
      Intrinsics.checkNotNull(strokeRateValue);
      Object strokeRate = strokeRateAdapter.decode(strokeRateValue);
      ColumnAdapter<Duration, Long> elapsedTimeAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getElapsedTimeAdapter();
      Long elapsedTimeValue = cursor.getLong(2);
      Intrinsics.checkNotNull(elapsedTimeValue);
      Object elapsedTime = elapsedTimeAdapter.decode(elapsedTimeValue);
      Number speedValue = cursor.getDouble(3);
      Pace pace;
      // The null checks for speed, heart rate and power skip their adapters, so the decoders never
      // see null; for example, a row with no heart rate yields heartRate = null.
      if (speedValue == null) {
         pace = null;
      } else {
         double speed = speedValue.doubleValue();
         pace = (Pace)WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getSpeedAdapter().decode(speed);
      }

      ColumnAdapter<Energy2, Double> energyAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getEnergyAdapter();
      Double energyValue = cursor.getDouble(4);
      Intrinsics.checkNotNull(energyValue);
      Object energy = energyAdapter.decode(energyValue);
      Number heartRateValue = cursor.getLong(5);
      HeartRate heartRate;
      if (heartRateValue == null) {
         heartRate = null;
      } else {
         long heartRateLong = heartRateValue.longValue();
         heartRate = (HeartRate)WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getHeartRateAdapter().decode(heartRateLong);
      }

      Number powerValue = cursor.getLong(6);
      Power power;
      if (powerValue == null) {
         power = null;
      } else {
         long powerLong = powerValue.longValue();
         power = (Power)WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getPowerAdapter().decode(powerLong);
      }

      // Arguments follow column order, with speed decoded into a Pace as the fourth argument.
      return mapper.invoke(distance, strokeRate, elapsedTime, pace, energy, heartRate, power);
   }

   @Override
   public Object invoke(Object o) {
      return this.invoke((SqlCursor)o);
   }
}
