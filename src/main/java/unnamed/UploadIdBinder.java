package unnamed;

/**
 * Binds the single "id=?" placeholder of selectForUpload, reading the id from its query object at
 * bind time.
 */
public final class UploadIdBinder extends j63 implements ba2 {
   public final TrainingPlanQueries queries;
   public final TrainingPlanQueries.SelectForUploadQuery query;

   public UploadIdBinder(TrainingPlanQueries $queries, TrainingPlanQueries.SelectForUploadQuery $query) {
      super(1);
      this.queries = $queries;
      this.query = $query;
   }

   public final void bindArgs(dk6 $this$executeQuery) {
      yz2.g($this$executeQuery, "$this$executeQuery");
      // The plan id is bound as the Long the id adapter gives, at placeholder 1.
      Long it = (Long) TrainingPlanQueries.databaseOf(this.queries).getTrainingPlansAdapter().getIdAdapter().a(this.query.getId());
      $this$executeQuery.r(1, it);
   }

   @Override
   public Object invoke(Object statement) {
      this.bindArgs((dk6) statement);
      return gk7.a;
   }
}
