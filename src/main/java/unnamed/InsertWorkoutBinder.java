package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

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
   public final Distance2 $traveledDistanceMillimeters;
   public final Integer $strokeCount;
   public final Heartrate $note;
   public final Difficulty $intensity;

   public InsertWorkoutBinder(UserId userId, ManualWorkoutQueries queries, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance2 traveledDistanceMillimeters, Integer strokeCount, Heartrate note, Difficulty intensity) {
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

   /**
    * Indices 1 to 7 follow the column list of the INSERT in insertWorkout. Nullable fields bind
    * NULL directly and skip their adapters. Date, elapsed time and distance always pass through
    * their adapters, since insertWorkout rejected null for them.
    */
   public final void bind(dk6 statement) {
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      UserId userId = this.$userId;
      statement.q(1, userId == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().userIdAdapter().a(userId));
      statement.q(2, (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().dateExtendedIsoAdapter().a(this.$dateExtendedIso));
      statement.r(3, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().elapsedTimeMillisAdapter().a(this.$elapsedTimeMillis));
      statement.r(4, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().traveledDistanceMillimetersAdapter().a(this.$traveledDistanceMillimeters));
      Integer strokeCount = this.$strokeCount;
      // The stroke count is widened to Long here. WorkoutDetailsMapper narrows it back with an int
      // cast.
      statement.r(5, strokeCount == null ? null : Long.valueOf(strokeCount.intValue()));
      Heartrate note = this.$note;
      statement.q(6, note == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().noteAdapter().a(note));
      Difficulty intensity = this.$intensity;
      // The intensityAdapter result is read as a Number and widened to long before binding.
      statement.r(7, intensity != null ? Long.valueOf(((Number) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().intensityAdapter().a(intensity)).longValue()) : null);
   }

   @Override
   public Object invoke(Object arg) {
      this.bind((dk6) arg);
      return Unit.INSTANCE;
   }
}
