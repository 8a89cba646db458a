/*
 * Binds the five parameters of the INSERT into training_plans that TrainingPlanQueries.insertBlock
 * runs. It captures the values when constructed, and when the driver invokes it with the prepared
 * statement it binds them by 1-based position. Typed ids and the blocks JSON are first encoded
 * through the database's training-plans column adapters.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InsertPlanBinder extends Lambda implements Function1 {
   public final UserId userId;
   public final String name;
   public final TrainingPlanQueries queries;
   public final TrainingPlanBlocksJson intervalBlocksJson;
   public final boolean savedByUser;
   public final RemotePlanId remoteId;

   public InsertPlanBinder(UserId userId, String name, TrainingPlanQueries $queries, TrainingPlanBlocksJson intervalBlocksJson, boolean savedByUser, RemotePlanId remoteId) {
      super(1);
      this.userId = userId;
      this.name = name;
      this.queries = $queries;
      this.intervalBlocksJson = intervalBlocksJson;
      this.savedByUser = savedByUser;
      this.remoteId = remoteId;
   }

   public final void bindArgs(SqlPreparedStatement $this$execute) {
      Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
      // Position 1 is user_id; a null userId is bound as SQL NULL instead of being passed to the
      // adapter.
      $this$execute.bindString(1, this.userId == null ? null : (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getUserIdAdapter().encode(this.userId));
      $this$execute.bindString(2, this.name);
      // intervalBlocksJson has no null branch, because insertBlock checks it for null before
      // building this binder.
      $this$execute.bindString(3, (String) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter().encode(this.intervalBlocksJson));
      // saved_by_user is stored as an integer: true becomes 1 and false 0. This matches the
      // saved_by_user=1 filter in the display query and the ==1 test in UploadRowMapper.
      $this$execute.bindLong(4, this.savedByUser ? 1L : 0L);
      RemotePlanId it = this.remoteId;
      // remote_id, like user_id, is bound as SQL NULL when it is absent.
      $this$execute.bindString(5, it != null ? (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().encode(it) : null);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}
