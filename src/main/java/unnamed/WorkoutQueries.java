/*
 * SQLDelight-style query holder: createCountQuery returns a CountQuery that, when executed, counts
 * how many of a user's workouts have a longest stroke distance of at least 50000 mm (50 m),
 * mapping the single result with LongCursorMapper. Each CountQuery is built with the shared
 * queries list, and its execute binds the user id through the database's workouts adapter before
 * running the SQL on the driver.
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

public final class WorkoutQueries extends TransacterImpl implements WorkoutCounterQueries {
    public final WorkoutDatabase database;

    public final SqlDriver driver;

    /**
     * Passed to every CountQuery's Query super constructor, so all queries from this holder share
     * one list.
     */
    public final List<Query<?>> queries;

    public WorkoutQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessors that CountQuery and its binder use to reach the outer instance's fields.
     */
    public static final WorkoutDatabase getDatabase(WorkoutQueries instance) {
        return instance.database;
    }

    public static final SqlDriver getDriver(WorkoutQueries instance) {
        return instance.driver;
    }

    @Override
    public Query<Long> createCountQuery(UserId userId) {
        return new CountQuery<>(userId, LongCursorMapper.INSTANCE);
    }

    public final List<Query<?>> getQueries() {
        return this.queries;
    }

    public final class CountQuery<T> extends Query<T> {
        public final UserId userId;

        public CountQuery(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
            super(WorkoutQueries.this.getQueries(), mapper);
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = userId;
        }

        @Override
        public SqlCursor execute() {
            SqlDriver driver = WorkoutQueries.getDriver(WorkoutQueries.this);
            // trimMargin strips each line up to "|". A null userId emits "IS ?" because "= ?" with
            // a bound NULL matches no row in SQL, while IS matches NULL.
            String sql = StringsKt.trimMargin(
                    ("\n    |SELECT COUNT(*) FROM\n    |(\n    |  SELECT\n    |    max(strokes.traveled_distance_millimeters) AS max_traveled_distance_millimeters\n    |  FROM workouts\n    |  JOIN strokes\n    |  ON workouts.id == strokes.workout_id\n    |  WHERE workouts.user_id")
                    + (this.userId == null ? " IS " : "=")
                    + "?\n    |  GROUP BY workouts.id\n    |) AS query\n    |WHERE query.max_traveled_distance_millimeters >= 50000\n    ", "|");

            final class ParamBinder extends Lambda implements Function1 {
                public ParamBinder() {
                    super(1);
                }

                public final void bind(SqlPreparedStatement $this$executeQuery) {
                    Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
                    UserId value = CountQuery.this.getUserId();
                    // Index 1 is the only placeholder; a non-null id is encoded by the workouts
                    // adapter into the bound String, a null id is bound as null.
                    $this$executeQuery.bindString(1, value == null ? null : (String) WorkoutQueries.getDatabase(WorkoutQueries.this).getWorkoutsAdapter().getUserIdAdapter().encode(value));
                }

                @Override
                public Object invoke(Object arg) {
                    bind((SqlPreparedStatement) arg);
                    return Unit.INSTANCE;
                }
            }
            // No statement identifier is passed, and 1 tells the driver how many parameters the
            // binder sets.
            return driver.executeQuery(null, sql, 1, new ParamBinder());
        }

        public final UserId getUserId() {
            return this.userId;
        }

        @Override
        public String toString() {
            return "WorkoutCounter.sq:countWorkoutsLongerThan50Meters";
        }
    }
}
