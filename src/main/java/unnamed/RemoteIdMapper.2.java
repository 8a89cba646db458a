package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteIdMapper extends Lambda implements Function1 {
   public final Function1 $mapper;
   public final ManualWorkoutQueries this$0;

   public RemoteIdMapper(Function1 mapper, ManualWorkoutQueries queries) {
      super(1);
      this.$mapper = mapper;
      this.this$0 = queries;
   }

   /**
    * A NULL api_workout_id reaches the mapper as null rather than going through
    * apiWorkoutIdAdapter. With WorkoutIdMapper, that yields a RemoteWorkout holding null.
    */
   public final Object invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function1 mapper = this.$mapper;
      String apiWorkoutIdValue = cursor.q1(0);
      return mapper.invoke(apiWorkoutIdValue == null ? null : (WorkoutId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().apiWorkoutIdAdapter().b(apiWorkoutIdValue));
   }

   @Override
   public Object invoke(Object arg) {
      return invoke((bi6) arg);
   }
}
