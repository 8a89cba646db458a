package unnamed;

public final class RemoteIdBinder extends Lambda implements Function1 {
    public final WorkoutQueries3 queries;
    public final WorkoutQueries3.RemoteIdQuery query;

    public RemoteIdBinder(WorkoutQueries3 queries, WorkoutQueries3.RemoteIdQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bind(SqlPreparedStatement executeQuery) {
        Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
        executeQuery.bindLong(1, (Long) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getIdAdapter().encode(this.query.getWorkoutId()));
    }

    @Override
    public Object invoke(Object p1) {
        this.bind((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
