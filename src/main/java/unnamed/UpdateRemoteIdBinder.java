/*
 * Binds the two parameters of the UPDATE statement in TrainingPlanQueries.update. Position 1 takes
 * the new remote_id and position 2 the id used in the WHERE clause. Each value is encoded through
 * the database's training-plans column adapters.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UpdateRemoteIdBinder extends Lambda implements Function1 {
   public final RemotePlanId remoteId;
   public final TrainingPlanQueries queries;
   public final TrainingPlanId id;

   public UpdateRemoteIdBinder(RemotePlanId remoteId, TrainingPlanQueries $queries, TrainingPlanId id) {
      super(1);
      this.remoteId = remoteId;
      this.queries = $queries;
      this.id = id;
   }

   public final void bindArgs(SqlPreparedStatement $this$execute) {
      Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
      // A null remoteId is bound as SQL NULL, which clears the plan's stored remote id.
      $this$execute.bindString(1, this.remoteId == null ? null : (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().encode(this.remoteId));
      // id has no null branch, because update checks it for null before constructing this binder.
      Long it = (Long) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter().encode(this.id);
      $this$execute.bindLong(2, it);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}
