package unnamed;

/**
 * Fills the one ? of the strokes statement with the workout id, encoded by the strokes table
 * adapter.
 */
public final class StrokesBinder extends Lambda implements Function1 {
    public final WorkoutDetailsQueries queries;
    public final WorkoutDetailsQueries.StrokesQuery query;

    public StrokesBinder(WorkoutDetailsQueries queries, WorkoutDetailsQueries.StrokesQuery query) {
        super(1);
        this.queries = queries;
        this.query = query;
    }

    public final void bindParameters(SqlPreparedStatement keyValueWriter) {
        Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
        // Index 1 is the first placeholder. The adapter must encode to a Long, or the cast throws.
        keyValueWriter.bindLong(1, (Long) WorkoutDetailsQueries.getDatabase(queries).getStrokesAdapter().getWorkoutIdAdapter().encode(query.getWorkoutId()));
    }

    /**
     * This is the Function1 entry point given to executeQuery, and it always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        bindParameters((SqlPreparedStatement) o);
        return Unit.INSTANCE;
    }
}
