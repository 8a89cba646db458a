package unnamed;

/**
 * Binds "SET remote_id=? WHERE id=?". Placeholder 1 is the new remote id and placeholder 2 is the
 * plan id.
 */
public final class UpdateRemoteIdBinder extends j63 implements ba2 {
   public final RemotePlanId remoteId;
   public final TrainingPlanQueries queries;
   public final TrainingPlanId id;

   public UpdateRemoteIdBinder(RemotePlanId remoteId, TrainingPlanQueries $queries, TrainingPlanId id) {
      super(1);
      this.remoteId = remoteId;
      this.queries = $queries;
      this.id = id;
   }

   public final void bindArgs(dk6 $this$execute) {
      yz2.g($this$execute, "$this$execute");
      // A null remoteId binds NULL, which clears the plan's remote id.
      $this$execute.q(1, this.remoteId == null ? null : (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().a(this.remoteId));
      // The plan id is bound as the Long the id adapter gives.
      Long it = (Long) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter().a(this.id);
      $this$execute.r(2, it);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((dk6) statement);
      return gk7.a;
   }
}
