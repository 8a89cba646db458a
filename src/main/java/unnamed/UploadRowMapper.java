package unnamed;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;

/**
 * Maps one selectForUpload row. Columns 0 to 4 are id, name, interval_blocks_json, saved_by_user
 * and remote_id, in SELECT order.
 */
public final class UploadRowMapper extends j63 implements ba2 {
   public final va2 mapper;
   public final TrainingPlanQueries queries;

   public UploadRowMapper(va2 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(bi6 cursor) {
      yz2.g(cursor, "cursor");
      va2 mapper = this.mapper;
      oa0<TrainingPlanId, Long> idAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter();
      Long planId = cursor.u0(0);
      yz2.e(planId);
      Object trainingPlan = idAdapter.b(planId);
      // No name filter applies here, so the title may be null.
      String title = cursor.q1(1);
      oa0<TrainingPlanBlocksJson, String> blocksAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter();
      String blocksJson = cursor.q1(2);
      yz2.e(blocksJson);
      Object blocks = blocksAdapter.b(blocksJson);
      Long savedFlag = cursor.u0(3);
      yz2.e(savedFlag);
      // Only 1 counts as saved. 0, or any other stored value such as 2, gives false.
      Boolean savedByUser = savedFlag.longValue() == 1L;
      String remoteIdText = cursor.q1(4);
      RemotePlanId remoteId;
      // A NULL remote_id is passed on as null without going through the adapter.
      if (remoteIdText == null) {
         remoteId = null;
      } else {
         remoteId = (RemotePlanId) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().b(remoteIdText);
      }

      return mapper.x(trainingPlan, title, blocks, savedByUser, remoteId);
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((bi6) cursor);
   }
}
