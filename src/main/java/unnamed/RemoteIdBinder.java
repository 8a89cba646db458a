/*
 * Binds the single id parameter of the remote_id lookup that RemoteIdForQuery runs. It reads the
 * id from the query object each time it is invoked. The id is encoded through the id column
 * adapter of the database's training-plans adapter.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RemoteIdBinder extends Lambda implements Function1 {
   public final TrainingPlanQueries queries;
   public final TrainingPlanQueries.RemoteIdForQuery query;

   public RemoteIdBinder(TrainingPlanQueries $queries, TrainingPlanQueries.RemoteIdForQuery $query) {
      super(1);
      this.queries = $queries;
      this.query = $query;
   }

   public final void bindArgs(SqlPreparedStatement $this$executeQuery) {
      Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
      // The adapter converts the typed plan id into the Long stored in the id column, which fills
      // the WHERE id=? placeholder.
      Long it = (Long) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter().encode(this.query.getId());
      $this$executeQuery.bindLong(1, it);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}
