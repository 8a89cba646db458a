/*
 * Binds the one parameter of the delete-by-remote-id statement built in
 * ManualWorkoutQueries.deleteByApiWorkoutId. A present id is encoded to a String through the
 * api-workout-id column adapter. A null id is bound as SQL NULL, which matches rows only because
 * that method then picks the IS comparison.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiWorkoutIdBinder extends Lambda implements Function1 {
   public final WorkoutId $apiWorkoutId;
   public final ManualWorkoutQueries this$0;

   public ApiWorkoutIdBinder(WorkoutId apiWorkoutId, ManualWorkoutQueries queries) {
      super(1);
      this.$apiWorkoutId = apiWorkoutId;
      this.this$0 = queries;
   }

   public final void bind(SqlPreparedStatement statement) {
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      WorkoutId apiWorkoutId = this.$apiWorkoutId;
      statement.bindString(1, apiWorkoutId == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getApiWorkoutIdAdapter().encode(apiWorkoutId));
   }

   @Override
   public Object invoke(Object arg) {
      this.bind((SqlPreparedStatement) arg);
      return Unit.INSTANCE;
   }
}
