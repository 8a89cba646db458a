/*
 * Runs the user-weight SQL through a SqlDriver. insertWeight writes one row and then notifies
 * queries, and latestWeightQuery returns a query object whose SQL runs only when execute is
 * called. Column values are converted by the database's user-weight adapters in both directions,
 * with LatestWeightBinder doing the encoding on the read path. Each LatestWeightQuery is created
 * against the latestWeightQueries list held here.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class UserWeightQueries extends TransacterImpl implements WeightQueries {
    public final WorkoutDatabase database;
    public final SqlDriver driver;
    public final List<Query<?>> userWeightQueries;
    public final List<Query<?>> workoutQueries;
    /**
     * Handed to every LatestWeightQuery as its query list.
     */
    public final List<Query<?>> latestWeightQueries;

    public UserWeightQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.userWeightQueries = FunctionsJvmKt.copyOnWriteList();
        this.workoutQueries = FunctionsJvmKt.copyOnWriteList();
        this.latestWeightQueries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessor that lets the anonymous mappers and LatestWeightBinder reach the adapters.
     */
    public static final WorkoutDatabase getDatabase(UserWeightQueries queries) {
        return queries.database;
    }

    public static final SqlDriver getDriver(UserWeightQueries queries) {
        return queries.driver;
    }

    /**
     * dateEpochMillis arrives as a ZonedDateTime and weightGrams as a BodyWeight; their adapters
     * produce the Long values bound at positions 2 and 3.
     */
    @Override
    public void insertWeight(final UserId userId, final ZonedDateTime dateEpochMillis, final BodyWeight weightGrams, final LocalWorkoutId workoutId, final ManualWorkoutId manualWorkoutId) {
        Intrinsics.checkNotNullParameter(userId, "user_id");
        Intrinsics.checkNotNullParameter(dateEpochMillis, "date_epoch_millis");
        Intrinsics.checkNotNullParameter(weightGrams, "weight_grams");
        // With INSERT OR REPLACE, SQLite deletes any existing row that would violate a uniqueness
        // constraint and then inserts this one. The statement identifier passed here is repeated
        // in notifyQueries below.
        this.driver.execute(-52896363, "INSERT OR REPLACE INTO user_weight(\n  user_id,\n  date_epoch_millis,\n  weight_grams,\n  workout_id,\n  manual_workout_id\n) VALUES (?,?,?,?,?)", 5, new Function1<SqlPreparedStatement, Unit>() {
            @Override
            public Unit invoke(final SqlPreparedStatement statement) {
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindString(1, (String) getDatabase(UserWeightQueries.this).getUserWeightAdapter().getUserIdAdapter().encode(userId));
                statement.bindLong(2, (Long) getDatabase(UserWeightQueries.this).getUserWeightAdapter().getDateEpochMillisAdapter().encode(dateEpochMillis));
                statement.bindLong(3, (Long) getDatabase(UserWeightQueries.this).getUserWeightAdapter().getWeightGramsAdapter().encode(weightGrams));
                final LocalWorkoutId workout = workoutId;
                // Optional IDs are bound as SQL NULL when absent; otherwise the adapter's encoded
                // value is narrowed with Number.longValue.
                statement.bindLong(4, (workout == null) ? null : ((Number) getDatabase(UserWeightQueries.this).getUserWeightAdapter().getWorkoutIdAdapter().encode(workout)).longValue());
                final ManualWorkoutId manualWorkout = manualWorkoutId;
                statement.bindLong(5, (manualWorkout == null) ? null : ((Number) getDatabase(UserWeightQueries.this).getUserWeightAdapter().getManualWorkoutIdAdapter().encode(manualWorkout)).longValue());
                return Unit.INSTANCE;
            }
        });
        // Runs after the insert returns, and the supplier hands notifyQueries every query from
        // database.allQueries(), not just the lists held here.
        this.notifyQueries(-52896363, new Function0<List<Query<?>>>() {
            public final List<Query<?>> invoke() {
                return UserWeightQueries.this.database.allQueries();
            }
        });
    }
    /**
     * Both IDs are bound into the SQL below. The mapper reads column 0 as a Long and decodes it to
     * BodyWeight, throwing if that column is null.
     */
    @Override
    public Query<BodyWeight> latestWeightQuery(final UserId user_id, final UserId user_id_) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(user_id_, "user_id_");
        return new LatestWeightQuery<>(user_id, user_id_, new Function1<SqlCursor, BodyWeight>() {

            @Override
            public final BodyWeight invoke(final SqlCursor cursor) {
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                ColumnAdapter<BodyWeight, Long> adapter = getDatabase(UserWeightQueries.this).getUserWeightAdapter().getWeightGramsAdapter();
                final Long value = cursor.getLong(0);
                Intrinsics.checkNotNull(value);
                return adapter.decode(value);
            }
        });
    }

    /**
     * Query whose SQL runs each time execute is called, using the two stored user IDs; it is
     * registered against latestWeightQueries.
     */
    public final class LatestWeightQuery<T> extends Query<T> {

        public final UserId userId;
        public final UserId otherUserId;

        public LatestWeightQuery(final UserId userId, final UserId otherUserId, final Function1<? super SqlCursor, ? extends T> mapper) {
            super(UserWeightQueries.this.getLatestWeightQueries(), mapper);
            Intrinsics.checkNotNullParameter(UserWeightQueries.this, "this$0");
            Intrinsics.checkNotNullParameter(userId, "user_id");
            Intrinsics.checkNotNullParameter(otherUserId, "user_id_");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.userId = userId;
            this.otherUserId = otherUserId;
        }

        @Override
        public SqlCursor execute() {
            // The subquery finds the latest date recorded for the second user, and the outer
            // filter returns the first user's weights on that date. Passing the same ID twice
            // yields that user's most recent weight, and several rows come back if more than one
            // shares that date.
            return UserWeightQueries.this.driver.executeQuery(-1222219694, "SELECT\nweight_grams\nFROM user_weight\nWHERE user_id=? AND date_epoch_millis = (SELECT MAX(date_epoch_millis) FROM user_weight WHERE user_id=?)", 2, new LatestWeightBinder(UserWeightQueries.this, this));
        }

        public final UserId getOtherUserId() {
            return this.otherUserId;
        }

        public final UserId getUserId() {
            return this.userId;
        }

        /**
         * Fixed label, identical for every instance whatever the user IDs.
         */
        @Override
        public String toString() {
            return "UserWeight.sq:getLatestWeight";
        }
    }

    public final List<Query<?>> getUserWeightQueries() {
        return this.userWeightQueries;
    }

    public final List<Query<?>> getWorkoutQueries() {
        return this.workoutQueries;
    }

    public final List<Query<?>> getLatestWeightQueries() {
        return this.latestWeightQueries;
    }
}
