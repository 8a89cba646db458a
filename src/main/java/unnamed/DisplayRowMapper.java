package unnamed;

/**
 * Maps one selectForDisplay row. Columns 0 to 3 are id, remote_id, name and interval_blocks_json,
 * in SELECT order.
 */
public final class DisplayRowMapper extends j63 implements ba2 {
   public final ta2 mapper;
   public final TrainingPlanQueries queries;

   public DisplayRowMapper(ta2 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(bi6 cursor) {
      yz2.g(cursor, "cursor");
      ta2 mapper = this.mapper;
      oa0<TrainingPlanId, Long> idAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter();
      Long planId = cursor.u0(0);
      yz2.e(planId);
      Object trainingPlan = idAdapter.b(planId);
      String remoteIdText = cursor.q1(1);
      RemotePlanId remoteId;
      if (remoteIdText == null) {
         remoteId = null;
      } else {
         remoteId = (RemotePlanId)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().b(remoteIdText);
      }

      // The query filters out NULL names, so column 2 is expected to be present.
      String name = cursor.q1(2);
      yz2.e(name);
      oa0 blocksAdapter = TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter();
      String blocksJson = cursor.q1(3);
      // interval_blocks_json is always written on insert, so it is expected to be present.
      yz2.e(blocksJson);
      return mapper.j(trainingPlan, remoteId, name, blocksAdapter.b(blocksJson));
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((bi6) cursor);
   }
}
