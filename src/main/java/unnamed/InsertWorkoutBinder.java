/*
 * Binds the seven parameters of the manual_workouts INSERT issued by
 * ManualWorkoutQueries.insertWorkout. The constructor captures the row values and the queries
 * object. When the driver executes, it reaches bind through invoke, and bind encodes each value
 * through the database's column adapters in the same column order the INSERT lists.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pelsanor.connect.Difficulty;

public final class InsertWorkoutBinder extends Lambda implements Function1 {
   public final UserId $userId;
   public final ManualWorkoutQueries this$0;
   public final ZonedDateTime $dateExtendedIso;
   public final Duration $elapsedTimeMillis;
   public final Distance $traveledDistanceMillimeters;
   public final Integer $strokeCount;
   public final WorkoutNote $note;
   public final Difficulty $intensity;

   public InsertWorkoutBinder(UserId userId, ManualWorkoutQueries queries, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance traveledDistanceMillimeters, Integer strokeCount, WorkoutNote note, Difficulty intensity) {
      super(1);
      this.$userId = userId;
      this.this$0 = queries;
      this.$dateExtendedIso = dateExtendedIso;
      this.$elapsedTimeMillis = elapsedTimeMillis;
      this.$traveledDistanceMillimeters = traveledDistanceMillimeters;
      this.$strokeCount = strokeCount;
      this.$note = note;
      this.$intensity = intensity;
   }

   public final void bind(SqlPreparedStatement statement) {
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      UserId userId = this.$userId;
      // userId is optional: a null binds SQL NULL instead of calling the adapter.
      statement.bindString(1, userId == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getUserIdAdapter().encode(userId));
      // Parameters 2 to 4 have no null branch; insertWorkout rejects a null date, elapsed time or
      // distance before this binder is built.
      statement.bindString(2, (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getDateExtendedIsoAdapter().encode(this.$dateExtendedIso));
      statement.bindLong(3, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getElapsedTimeMillisAdapter().encode(this.$elapsedTimeMillis));
      statement.bindLong(4, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getTraveledDistanceMillimetersAdapter().encode(this.$traveledDistanceMillimeters));
      Integer strokeCount = this.$strokeCount;
      // Widened, not encoded: a stroke count of 42 binds the long 42, and null binds NULL.
      statement.bindLong(5, strokeCount == null ? null : Long.valueOf(strokeCount.intValue()));
      WorkoutNote note = this.$note;
      statement.bindString(6, note == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getNoteAdapter().encode(note));
      Difficulty intensity = this.$intensity;
      // The intensity adapter's result is treated as a Number and bound through longValue(), so
      // any Number the adapter returns is bound as a long.
      statement.bindLong(7, intensity != null ? Long.valueOf(((Number) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getIntensityAdapter().encode(intensity)).longValue()) : null);
   }

   @Override
   public Object invoke(Object arg) {
      // The driver calls this with the statement; the result is Unit because binding returns
      // nothing.
      this.bind((SqlPreparedStatement) arg);
      return Unit.INSTANCE;
   }
}
