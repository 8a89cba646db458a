/*
 * Converts one row of the upload query into a caller value. Columns are read by position in the
 * SELECT order id, name, interval_blocks_json, saved_by_user, remote_id. They are decoded through
 * the database's training-plans adapters and then passed to the Function5 mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.ColumnAdapter;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class UploadRowMapper extends Lambda implements Function1 {
   public final Function5 mapper;
   public final TrainingPlanQueries queries;

   public UploadRowMapper(Function5 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Function5 mapper = this.mapper;
      ColumnAdapter<TrainingPlanId, Long> idAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter();
      // id must be non-null, or checkNotNull throws.
      Long planId = cursor.getLong(0);
      Intrinsics.checkNotNull(planId);
      Object trainingPlan = idAdapter.decode(planId);
      // name is read without a null check and may reach mapper as null.
      String title = cursor.getString(1);
      ColumnAdapter<TrainingPlanBlocksJson, String> blocksAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter();
      String blocksJson = cursor.getString(2);
      Intrinsics.checkNotNull(blocksJson);
      Object blocks = blocksAdapter.decode(blocksJson);
      Long savedFlag = cursor.getLong(3);
      Intrinsics.checkNotNull(savedFlag);
      // saved_by_user is an integer flag and only the value 1 maps to true, so 0, or for example
      // 2, gives false.
      Boolean savedByUser = savedFlag.longValue() == 1L;
      String remoteIdText = cursor.getString(4);
      RemotePlanId remoteId;
      // A NULL remote_id bypasses the adapter and stays null.
      if (remoteIdText == null) {
         remoteId = null;
      } else {
         remoteId = (RemotePlanId) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().decode(remoteIdText);
      }

      return mapper.invoke(trainingPlan, title, blocks, savedByUser, remoteId);
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((SqlCursor) cursor);
   }
}
