/*
 * Binds a workout data query's id to the first statement parameter, encoding it with the workouts
 * table id adapter before calling bindLong.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WorkoutDataBinder extends Lambda implements Function1 {
   public final WorkoutUploadsQueries this$0;
   public final WorkoutUploadsQueries.WorkoutDataQuery this$1;

   public WorkoutDataBinder(final WorkoutUploadsQueries queries, final WorkoutUploadsQueries.WorkoutDataQuery query) {
      super(1);
      this.this$0 = queries;
      this.this$1 = query;
   }

   public final void bind(SqlPreparedStatement $this$executeQuery) {
      Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
      $this$executeQuery.bindLong(1, (Long)WorkoutUploadsQueries.getDatabase(this.this$0).getWorkoutsAdapter().getIdAdapter().encode(this.this$1.getId()));
   }

   @Override
   public Object invoke(Object o) {
      this.bind((SqlPreparedStatement)o);
      return Unit.INSTANCE;
   }
}
