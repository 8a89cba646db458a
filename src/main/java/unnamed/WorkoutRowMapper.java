/*
 * Decodes one cursor row of workout data into whatever a twelve-argument mapper builds, such as
 * WorkoutData. Each of twelve columns is read by position, and most are run through a column
 * adapter from the table that owns that column: workouts, workout notes, user weight, workout
 * intensity, workout results, training plans or workout zones. Only the date and workout type
 * columns are required; every other column may be null and is then passed on as null without
 * touching an adapter. Column positions must match the select list of the query using this mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import java.time.Duration;
import java.time.ZonedDateTime;

import pelsanor.connect.Difficulty;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;

public final class WorkoutRowMapper extends Lambda implements Function1 {
   public final Function12 $mapper;
   public final WorkoutUploadsQueries this$0;

   public WorkoutRowMapper(final Function12 mapper, final WorkoutUploadsQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function12 mapper = this.$mapper;
      // Adapters are looked up from the queries' database on every row rather than held in fields.
      ColumnAdapter<ZonedDateTime, String> dateAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutsAdapter().getDateExtendedIsoAdapter();
      String dateValue = cursor.getString(0);
      // A null date or workout type throws here; these are also the only two values WorkoutFactory
      // rejects when null.
      Intrinsics.checkNotNull(dateValue);
      Object dateExtendedIso = dateAdapter.decode(dateValue);
      ColumnAdapter<WorkoutType, String> workoutTypeAdapter = WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutsAdapter().getWorkoutTypeAdapter();
      String workoutTypeValue = cursor.getString(1);
      Intrinsics.checkNotNull(workoutTypeValue);
      Object workoutType = workoutTypeAdapter.decode(workoutTypeValue);
      String enrollmentValue = cursor.getString(2);
      // String columns use a ternary null check, while the integer columns below unwrap a Number
      // first; both keep null away from decode.
      TrainingProgramEnrollmentId enrollmentId = enrollmentValue == null ? null : (TrainingProgramEnrollmentId)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutsAdapter().getTrainingProgramEnrollmentIdAdapter().decode(enrollmentValue);
      String elementValue = cursor.getString(3);
      TrainingProgramElementId elementId = elementValue == null ? null : (TrainingProgramElementId)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutsAdapter().getTrainingProgramElementIdAdapter().decode(elementValue);
      String noteValue = cursor.getString(4);
      WorkoutNote note = noteValue == null ? null : (WorkoutNote)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutNotesAdapter().getNoteAdapter().decode(noteValue);
      Number weightValue = cursor.getLong(5);
      BodyWeight weight;
      if (weightValue == null) {
         weight = null;
      } else {
         long weightLong = weightValue.longValue();
         // Weight is stored as a long and decoded by the user weight table's grams adapter into a
         // BodyWeight.
         weight = (BodyWeight)WorkoutUploadsQueries.getDatabase(this.this$0).getUserWeightAdapter().getWeightGramsAdapter().decode(weightLong);
      }

      Number intensityValue = cursor.getLong(6);
      Difficulty intensity;
      if (intensityValue == null) {
         intensity = null;
      } else {
         long intensityLong = intensityValue.longValue();
         intensity = (Difficulty)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutIntensityAdapter().getIntensityAdapter().decode(intensityLong);
      }

      // Part number is the one column passed raw, as a nullable Long with no adapter.
      Long partNumber = cursor.getLong(7);
      Number elapsedTimeValue = cursor.getLong(8);
      Duration elapsedTime;
      if (elapsedTimeValue == null) {
         elapsedTime = null;
      } else {
         long elapsedTimeLong = elapsedTimeValue.longValue();
         elapsedTime = (Duration)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutResultsAdapter().getElapsedTimeMillisAdapter().decode(elapsedTimeLong);
      }

      Number distanceValue = cursor.getLong(9);
      Distance distance;
      if (distanceValue == null) {
         distance = null;
      } else {
         long distanceLong = distanceValue.longValue();
         distance = (Distance)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutResultsAdapter().getDistanceMillimetersAdapter().decode(distanceLong);
      }

      String remoteIdValue = cursor.getString(10);
      RemotePlanId remoteTrainingPlanId = remoteIdValue == null ? null : (RemotePlanId)WorkoutUploadsQueries.getDatabase(this.this$0).getTrainingPlansAdapter().getRemoteIdAdapter().decode(remoteIdValue);
      String zonesValue = cursor.getString(11);
      // Arguments go in column order 0 to 11, with the heart rate zones decoded inline as the last
      // one.
      return mapper.invoke(dateExtendedIso, workoutType, enrollmentId, elementId, note, weight, intensity, partNumber, elapsedTime, distance, remoteTrainingPlanId,
            zonesValue == null ? null : (HeartRateZones)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutZonesAdapter().getZonesAdapter().decode(zonesValue));
   }

   @Override
   public Object invoke(Object o) {
      return this.invoke((SqlCursor)o);
   }
}
