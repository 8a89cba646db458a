package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds RemoteIdQuery's workout id as parameter 1, converted to its stored long by
 * workoutIdAdapter. The id is read from the query at bind time.
 */
public final class RemoteIdBinder extends Lambda implements Function1 {
   public final ManualWorkoutQueries this$0;
   public final ManualWorkoutQueries.RemoteIdQuery query;

   public RemoteIdBinder(ManualWorkoutQueries queries, ManualWorkoutQueries.RemoteIdQuery query) {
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
