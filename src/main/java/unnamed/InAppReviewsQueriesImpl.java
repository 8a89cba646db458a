/*
 * Supplies an observable SQLDelight query that counts a user's workouts whose longest stroke
 * distance reaches 50,000 millimetres. observeCount builds a CountWorkoutsLongerThan50Meters query
 * mapped by FirstColumnLongMapper, and each query receives this instance's shared queries list.
 * When the query executes, it reads the driver and the database's user id adapter back from the
 * outer instance through the static accessors.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InAppReviewsQueriesImpl extends TransacterImpl implements CountObservable {

    public final WorkoutDatabase database;
    public final SqlDriver driver;
    public final List<Query<?>> queries;

    public final class CountWorkoutsLongerThan50Meters<T> extends Query<T> {

        public final UserId userId;

        public CountWorkoutsLongerThan50Meters(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(InAppReviewsQueriesImpl.this.getQueries(), mapper);
            Intrinsics.checkNotNullParameter(InAppReviewsQueriesImpl.this, "this$0");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = userId;
        }

        @Override
        public SqlCursor execute() {
            SqlDriver driver = InAppReviewsQueriesImpl.getDriver(InAppReviewsQueriesImpl.this);
            // For a null userId the clause becomes IS ?, so the bound NULL matches rows whose
            // user_id is null, which = would not match under SQL null rules. The inner select
            // takes each workout's largest stroke distance, and the outer select counts those of
            // at least 50000, so a workout that peaks at 49,999 is not counted. The driver gets no
            // identifier and a parameter count of 1.
            return driver.executeQuery(null, StringsKt.trimMargin("\n    |SELECT COUNT(*) FROM\n    |(\n    |  SELECT\n    |    max(strokes.traveled_distance_millimeters) AS max_traveled_distance_millimeters\n    |  FROM workouts\n    |  JOIN strokes\n    |  ON workouts.id == strokes.workout_id\n    |  WHERE workouts.user_id" + (this.userId == null ? " IS " : "=") + "?\n    |  GROUP BY workouts.id\n    |) AS query\n    |WHERE query.max_traveled_distance_millimeters >= 50000\n    ", "|"), 1, new BindParameters());
        }

        public final class BindParameters extends Lambda implements Function1 {
            public BindParameters() {
                super(1);
            }

            public final void execute(SqlPreparedStatement keyValueWriter) {
                Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
                UserId userId = CountWorkoutsLongerThan50Meters.this.getUserId();
                // Binds parameter 1 to the user id encoded by the workouts user id adapter, or to
                // NULL when userId is null, matching the IS form of the clause.
                keyValueWriter.bindString(1, userId == null ? null : (String) InAppReviewsQueriesImpl.getDatabase(InAppReviewsQueriesImpl.this).getWorkoutsAdapter().getUserIdAdapter().encode(userId));
            }

            @Override
            public Object invoke(Object obj) {
                execute((SqlPreparedStatement) obj);
                return Unit.INSTANCE;
            }
        }

        public final UserId getUserId() {
            return this.userId;
        }

        public String toString() {
            return "InAppReviews.sq:countWorkoutsLongerThan50Meters";
        }
    }

    public InAppReviewsQueriesImpl(WorkoutDatabase workoutDatabase, SqlDriver schemaDriver) {
        super(schemaDriver);

        Intrinsics.checkNotNullParameter(workoutDatabase, "database");
        Intrinsics.checkNotNullParameter(schemaDriver, "driver");

        this.database = workoutDatabase;
        this.driver = schemaDriver;
        // Starts empty; every query from observeCount is handed this same list through the Query
        // constructor.
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    public static final WorkoutDatabase getDatabase(InAppReviewsQueriesImpl inAppReviewsQueries) {
        return inAppReviewsQueries.database;
    }

    public static final SqlDriver getDriver(InAppReviewsQueriesImpl inAppReviewsQueries) {
        return inAppReviewsQueries.driver;
    }

    @Override
    public Query<Long> observeCount(UserId userId) {
        return new CountWorkoutsLongerThan50Meters<>(userId, FirstColumnLongMapper.INSTANCE);
    }

    public final List<Query<?>> getQueries() {
        return this.queries;
    }
}
