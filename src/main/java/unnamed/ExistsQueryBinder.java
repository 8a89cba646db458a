package unnamed;

/**
 * Binds the ExistsQuery id, encoded by the enrollment id adapter, to the single placeholder at
 * index 1. The id is read from the held query at bind time.
 */
public final class ExistsQueryBinder extends Lambda implements Function1 {
    public final TrainingProgramEnrollmentsQueries queries;
    public final TrainingProgramEnrollmentsQueries.ExistsQuery query;

    public ExistsQueryBinder(TrainingProgramEnrollmentsQueries queries, TrainingProgramEnrollmentsQueries.ExistsQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void invoke(KeyValueWriter keyValueWriter) {
        Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
        KeyValueWriter $this$executeQuery = keyValueWriter;
        $this$executeQuery.putString(1, (String) TrainingProgramEnrollmentsQueries.access$getDatabase$p(this.queries).getTrainingProgramEnrollmentsAdapter().getIdAdapter().encode(this.query.getId()));
    }

    @Override
    public Object invoke(Object o) {
        invoke((KeyValueWriter) o);
        return VoidResult.INSTANCE;
    }
}
