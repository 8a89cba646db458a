/*
 * Turns one row of the display query into a caller-defined value. The columns id, remote_id, name
 * and interval_blocks_json are decoded through the matching column adapters of the training-plans
 * adapter from the WorkoutDatabase behind queries. The four decoded values are then passed, in
 * that order, to the Function4 mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DisplayRowMapper extends Lambda implements Function1 {
   public final Function4 mapper;
   public final TrainingPlanQueries queries;

   public DisplayRowMapper(Function4 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function4 mapper = this.mapper;
      ColumnAdapter<TrainingPlanId, Long> idAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter();
      // Columns are read by position, so this order must match the SELECT list built in
      // SelectForDisplayQuery; checkNotNull throws if id is NULL.
      Long planId = cursor.getLong(0);
      Intrinsics.checkNotNull(planId);
      Object trainingPlan = idAdapter.decode(planId);
      String remoteIdText = cursor.getString(1);
      RemotePlanId remoteId;
      // A NULL remote_id stays null instead of going through the remote-id adapter.
      if (remoteIdText == null) {
         remoteId = null;
      } else {
         remoteId = (RemotePlanId)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().decode(remoteIdText);
      }

      String name = cursor.getString(2);
      // name and interval_blocks_json must be non-null or checkNotNull throws; the display query
      // already leaves out rows with a NULL name.
      Intrinsics.checkNotNull(name);
      ColumnAdapter blocksAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter();
      String blocksJson = cursor.getString(3);
      Intrinsics.checkNotNull(blocksJson);
      return mapper.invoke(trainingPlan, remoteId, name, blocksAdapter.decode(blocksJson));
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((SqlCursor) cursor);
   }
}
