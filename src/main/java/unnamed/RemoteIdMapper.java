package unnamed;

/**
 * Converts column 0, remote_id, to a RemotePlanId. A NULL column is passed to the mapper as null
 * rather than through the adapter.
 */
public final class RemoteIdMapper extends j63 implements ba2 {
   public final ba2 mapper;
   public final TrainingPlanQueries queries;

   public RemoteIdMapper(ba2 mapper, TrainingPlanQueries $queries) {
      super(1);
      this.mapper = mapper;
      this.queries = $queries;
   }

   public final Object invoke(bi6 cursor) {
      yz2.g(cursor, "cursor");
      ba2 mapper = this.mapper;
      String remoteId = cursor.q1(0);
      RemotePlanId decoded;
      // The adapter is skipped for NULL, so it only ever sees stored text.
      if (remoteId == null) {
         decoded = null;
      } else {
         decoded = (RemotePlanId) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().b(remoteId);
      }

      return mapper.invoke(decoded);
   }

   @Override
   public Object invoke(Object cursor) {
      return this.invoke((bi6) cursor);
   }
}
