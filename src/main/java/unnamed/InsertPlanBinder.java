package unnamed;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;

/**
 * Binds the five insert placeholders. Null userId and remoteId become NULL, and the saved flag is
 * stored as 1 or 0.
 */
public final class InsertPlanBinder extends j63 implements ba2 {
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

   public final void bindArgs(dk6 $this$execute) {
      yz2.g($this$execute, "$this$execute");
      $this$execute.q(1, this.userId == null ? null : (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getUserIdAdapter().a(this.userId));
      $this$execute.q(2, this.name);
      $this$execute.q(3, (String) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIntervalBlocksJsonAdapter().a(this.intervalBlocksJson));
      // The display query matches saved_by_user=1, so true must be stored as exactly 1.
      $this$execute.r(4, this.savedByUser ? 1L : 0L);
      RemotePlanId it = this.remoteId;
      // A null remote id stores NULL, which localIdFor later finds with "IS".
      $this$execute.q(5, it != null ? (String)TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getRemoteIdAdapter().a(it) : null);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((dk6) statement);
      return gk7.a;
   }
}
