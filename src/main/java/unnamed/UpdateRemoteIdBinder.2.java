package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateRemoteIdBinder extends Lambda implements Function1 {
   public final WorkoutId $apiWorkoutId;
   public final ManualWorkoutQueries this$0;
   public final ManualWorkoutId $workoutId;

   public UpdateRemoteIdBinder(WorkoutId apiWorkoutId, ManualWorkoutQueries queries, ManualWorkoutId workoutId) {
      super(1);
      this.$apiWorkoutId = apiWorkoutId;
      this.this$0 = queries;
      this.$workoutId = workoutId;
   }

   /**
    * Parameter 1 feeds SET api_workout_id and parameter 2 feeds WHERE workout_id. Swapping them
    * would put the string remote id where the long row id is expected. A null remote id binds NULL
    * and clears the column.
    */
   public final void bind(dk6 statement) {
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      WorkoutId apiWorkoutId = this.$apiWorkoutId;
      statement.q(1, apiWorkoutId == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().apiWorkoutIdAdapter().a(apiWorkoutId));
      statement.r(2, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().workoutIdAdapter().a(this.$workoutId));
   }

   @Override
   public Object invoke(Object arg) {
      this.bind((dk6) arg);
      return Unit.INSTANCE;
   }
}
