package unnamed;

public final class UpdateRemoteIdBinder extends Lambda implements Function1 {
    public final WorkoutId remoteId;
    public final WorkoutQueries3 queries;
    public final LocalWorkoutId localId;

    public UpdateRemoteIdBinder(final WorkoutId remoteId, final WorkoutQueries3 queries, final LocalWorkoutId localId) {
        super(1);
        this.remoteId = remoteId;
        this.queries = queries;
        this.localId = localId;
    }

    public final void bind(SqlPreparedStatement execute) {
        Intrinsics.checkNotNullParameter(execute, "$this$execute");
        WorkoutId remoteId = this.remoteId;
        execute.bindString(1, remoteId == null ? null : (String) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().encode(remoteId));
        execute.bindLong(2, (Long) WorkoutQueries3.getDatabase(this.queries).getWorkoutsAdapter().getIdAdapter().encode(this.localId));
    }

    @Override
    public Object invoke(Object p1) {
        this.bind((SqlPreparedStatement)p1);
        return Unit.INSTANCE;
    }
}
