/*
 * Binds the workout id of a strokes query to the first parameter of a prepared SQL statement,
 * encoding it through the strokes table's workout id column adapter.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StrokesBinder extends Lambda implements Function1 {
   public final WorkoutUploadsQueries this$0;
   public final WorkoutUploadsQueries.StrokesQuery this$1;

   public StrokesBinder(final WorkoutUploadsQueries queries, final WorkoutUploadsQueries.StrokesQuery query) {
      super(1);
      this.this$0 = queries;
      this.this$1 = query;
   }

   public final void bind(SqlPreparedStatement $this$executeQuery) {
      Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
      $this$executeQuery.bindLong(1, (Long)WorkoutUploadsQueries.getDatabase(this.this$0).getStrokesAdapter().getWorkoutIdAdapter().encode(this.this$1.getWorkoutId()));
   }

   @Override
   public Object invoke(Object o) {
      // Function1 entry point; it casts its argument and returns Unit because binding produces no
      // value.
      this.bind((SqlPreparedStatement)o);
      return Unit.INSTANCE;
   }
}
