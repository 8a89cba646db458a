package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingWorkoutsMapper extends Lambda implements Function1 {
   public final Function2 $mapper;
   public final ManualWorkoutQueries this$0;

   public PendingWorkoutsMapper(Function2 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   /**
    * Column 0 is workout_id and must be non-null. Column 1 is user_id; it is still null-checked,
    * even though the query's WHERE already excludes rows without a user.
    */
   public final Object invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function2 mapper = this.$mapper;
      oa0<ManualWorkoutId, Long> workoutIdAdapter = ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().workoutIdAdapter();
      Long workoutIdValue = cursor.u0(0);
      Intrinsics.checkNotNull(workoutIdValue);
      Object workoutId = workoutIdAdapter.b(workoutIdValue);
      String userIdValue = cursor.q1(1);
      return mapper.invoke(workoutId, userIdValue == null ? null : (UserId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().userIdAdapter().b(userIdValue));
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((bi6) arg);
   }
}
