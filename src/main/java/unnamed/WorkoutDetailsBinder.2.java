package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds WorkoutDetailsQuery's workout id as the single parameter of its WHERE clause, converted to
 * the stored long by workoutIdAdapter.
 */
public final class WorkoutDetailsBinder extends Lambda implements Function1 {
   public final ManualWorkoutQueries this$0;
   public final ManualWorkoutQueries.WorkoutDetailsQuery query;

   public WorkoutDetailsBinder(ManualWorkoutQueries queries, ManualWorkoutQueries.WorkoutDetailsQuery query) {
      super(1);
      this.this$0 = queries;
      this.query = query;
   }

   public final void bind(dk6 statement) {
      Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
      statement.r(1, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().workoutIdAdapter().a(this.query.getWorkoutId()));
   }

   @Override
   public Object invoke(Object arg) {
      this.bind((dk6) arg);
      return Unit.INSTANCE;
   }
}
