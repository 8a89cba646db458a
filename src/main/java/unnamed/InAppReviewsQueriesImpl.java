package unnamed;

import java.util.List;

public final class InAppReviewsQueriesImpl extends DriverBackedQueries implements CountObservable {

    public final WorkoutDatabase database;
    public final SchemaDriver driver;
    public final List<Query<?>> queries;

    /**
     * Counts a user's workouts whose furthest stroke distance reached 50000 mm, which is 50 m.
     */
    public final class CountWorkoutsLongerThan50Meters<T> extends Query<T> {

        public final UserId userId;

        public CountWorkoutsLongerThan50Meters(UserId userId, Function1<? super RowCursor, ? extends T> mapper) {
            super(InAppReviewsQueriesImpl.this.getQueries(), mapper);
            Intrinsics.checkNotNullParameter(InAppReviewsQueriesImpl.this, "this$0");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = userId;
        }

        @Override
        public RowCursor openCursor() {
            SchemaDriver driver = InAppReviewsQueriesImpl.getDriver(InAppReviewsQueriesImpl.this);
            // A null userId switches the comparison to IS, because = NULL matches no row in SQL.
            // The inner JOIN drops workouts that have no strokes, so those are never counted.
            return driver.executeQuery(null, StringsKt.trimMargin$default("\n    |SELECT COUNT(*) FROM\n    |(\n    |  SELECT\n    |    max(strokes.traveled_distance_millimeters) AS max_traveled_distance_millimeters\n    |  FROM workouts\n    |  JOIN strokes\n    |  ON workouts.id == strokes.workout_id\n    |  WHERE workouts.user_id" + (this.userId == null ? " IS " : "=") + "?\n    |  GROUP BY workouts.id\n    |) AS query\n    |WHERE query.max_traveled_distance_millimeters >= 50000\n    ", null, 1, null), 1, new BindParameters());
        }

        public final class BindParameters extends Lambda implements Function1 {
            public BindParameters() {
                super(1);
            }

            public final void execute(KeyValueWriter keyValueWriter) {
                Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
                UserId userId = CountWorkoutsLongerThan50Meters.this.getUserId();
                // Binds the single placeholder at index 1. It holds the user id encoded by the
                // workouts adapter, or null to match the IS form above.
                keyValueWriter.putString(1, userId == null ? null : (String) InAppReviewsQueriesImpl.getDatabase(InAppReviewsQueriesImpl.this).getWorkoutsAdapter().getUserIdAdapter().encode(userId));
            }

            @Override
            public Object invoke(Object obj) {
                execute((KeyValueWriter) obj);
                return VoidResult.INSTANCE;
            }
        }

        public final UserId getUserId() {
            return this.userId;
        }

        public String toString() {
            return "InAppReviews.sq:countWorkoutsLongerThan50Meters";
        }
    }

    public InAppReviewsQueriesImpl(WorkoutDatabase workoutDatabase, SchemaDriver schemaDriver) {
        super(schemaDriver);

        Intrinsics.checkNotNullParameter(workoutDatabase, "database");
        Intrinsics.checkNotNullParameter(schemaDriver, "driver");

        this.database = workoutDatabase;
        this.driver = schemaDriver;
        // Starts empty and is handed to every query built by this class.
        this.queries = ListsKt.createList();
    }

    public static final WorkoutDatabase getDatabase(InAppReviewsQueriesImpl inAppReviewsQueries) {
        return inAppReviewsQueries.database;
    }

    public static final SchemaDriver getDriver(InAppReviewsQueriesImpl inAppReviewsQueries) {
        return inAppReviewsQueries.driver;
    }

    @Override
    public Query<Long> observeCount(UserId userId) {
        // The count arrives as one row, and the mapper reads its first column as a Long.
        return new CountWorkoutsLongerThan50Meters<>(userId, FirstColumnLongMapper.INSTANCE);
    }

    public final List<Query<?>> getQueries() {
        return this.queries;
    }
}
