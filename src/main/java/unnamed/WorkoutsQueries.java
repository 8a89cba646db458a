/*
 * Runs the SQL on the workouts table behind the ActivityController calls: inserting a workout,
 * deleting one by local or remote id, setting and reading its remote id, and reading the counts
 * and row ids SQLite reports after a write. Each write calls driver.execute with a binder that
 * encodes its values through the database's column adapters. It then calls notifyQueries with the
 * queries database.allQueries() returns, so their listeners re-run. Each read returns a Query
 * registered on one of the listener lists, and RemoteIdQuery runs its SELECT again each time it
 * executes.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.time.ZonedDateTime;

import java.util.List;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class WorkoutsQueries extends TransacterImpl implements ActivityController {
    public final WorkoutDatabase database;
    public final SqlDriver driver;
    // Listener lists of the queries declared in Workouts.sq
    public final List<Query<?>> insertQueries;
    public final List<Query<?>> deleteQueries;
    public final List<Query<?>> updateQueries;
    public final List<Query<?>> selectQueries;
    public final List<Query<?>> changesQueries;
    public final List<Query<?>> lastInsertIdQueries;

    public WorkoutsQueries(WorkoutDatabase database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.database = database;
        this.driver = driver;
        // Each list is copy-on-write, so queries can add or remove listeners while a notification
        // is walking the list.
        this.lastInsertIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectQueries = FunctionsJvmKt.copyOnWriteList();
        this.deleteQueries = FunctionsJvmKt.copyOnWriteList();
        this.insertQueries = FunctionsJvmKt.copyOnWriteList();
        this.updateQueries = FunctionsJvmKt.copyOnWriteList();
        this.changesQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void startSession(UserId userId, ZonedDateTime dateExtendedIso, WorkoutType workoutType, TrainingProgramEnrollmentId enrollmentId, TrainingProgramElementId programElementId) {
        Intrinsics.checkNotNullParameter(dateExtendedIso, "date_extended_iso");
        Intrinsics.checkNotNullParameter(workoutType, "workout_type");
        // InsertBinder gets the five values for the five placeholders, in the order the columns
        // are listed.
        this.driver.execute(-1563638372, "INSERT INTO workouts(\n  user_id,\n  date_extended_iso,\n  workout_type,\n  training_program_enrollment_id,\n  training_program_element_id\n) VALUES (?,?,?,?,?)", 5, new InsertBinder(userId, this, dateExtendedIso, workoutType, enrollmentId, programElementId));
        final class InsertQueryList extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public InsertQueryList() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return WorkoutsQueries.this.database.allQueries();
            }
        }

        notifyQueries(-1563638372, new InsertQueryList());
    }


    @Override
    public Query<Long> observeElapsedTime() {
        return QueryKt.Query(-873378510, this.lastInsertIdQueries, this.driver, "Workouts.sq", "rowid", "SELECT last_insert_rowid()", LastInsertIdMapper.INSTANCE);
    }


    @Override
    public void onSelect(LocalWorkoutId id) {
        Intrinsics.checkNotNullParameter(id, "");
        final class DeleteBinder extends Lambda implements Function1 {
            public DeleteBinder() {
                super(1);
            }

            public final void bind(SqlPreparedStatement execute) {
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                // The workouts id adapter encodes the local id as a Long for the integer id
                // column.
                execute.bindLong(1, (Long) getDatabase(WorkoutsQueries.this).getWorkoutsAdapter().getIdAdapter().encode(id));
            }

            @Override
            public Object invoke(Object o) {
                bind((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }

        }


        this.driver.execute(-1715304306, "DELETE FROM workouts WHERE id=?", 1, new DeleteBinder());
        final class DeleteQueryList extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public DeleteQueryList() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return WorkoutsQueries.this.database.allQueries();
            }
        }

        notifyQueries(-1715304306, new DeleteQueryList());
    }

    @Override
    public Query<Long> observeDistance() {
        return QueryKt.Query(-467279887, this.changesQueries, this.driver, "Workouts.sq", "amountsOfRowsDeleted", "SELECT changes()", ChangesMapper.INSTANCE);
    }

    @Override
    public void setCurrent(WorkoutId remoteId) {
        // A null id has to be matched with IS instead of =
        this.driver.execute((Integer)null, "DELETE FROM workouts WHERE api_workout_id" + (remoteId == null ? " IS " : "=") + '?', 1, new DeleteByRemoteIdBinder(remoteId, this));
        final class DeleteByRemoteIdQueryList extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public DeleteByRemoteIdQueryList() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return WorkoutsQueries.this.database.allQueries();
            }
        }

        notifyQueries(-1933931497, new DeleteByRemoteIdQueryList());
    }

    @Override
    public Query<RemoteWorkout> observeState(LocalWorkoutId id) {
        Intrinsics.checkNotNullParameter(id, "");
        return this.makeQuery(id, WorkoutIdMapper.INSTANCE);
    }

    @Override
    public void update(WorkoutId remoteId, LocalWorkoutId id) {
        Intrinsics.checkNotNullParameter(id, "");
        this.driver.execute(-188391277, "UPDATE workouts\nSET api_workout_id = ?\nWHERE id = ?", 2, new UpdateRemoteIdBinder(remoteId, this, id));
        final class UpdateQueryList extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            public UpdateQueryList() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return WorkoutsQueries.this.database.allQueries();
            }
        }

        this.notifyQueries(-188391277, new UpdateQueryList());
    }

    /**
     * RowMapper turns the cursor-based mapping that RemoteIdQuery needs into a call of the given
     * WorkoutId mapper.
     */
    public <T> Query<T> makeQuery(LocalWorkoutId id, Function1<? super WorkoutId, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new RemoteIdQuery<>(id, new RowMapper(mapper, this));
    }

    public final List<Query<?>> getSelectQueries() {
        return this.selectQueries;
    }

    /**
     * Registers on selectQueries through its super constructor. Each execute runs the SELECT
     * again, so results reflect the table at that moment. LIMIT 1 keeps the result to one row at
     * most.
     */
    public final class RemoteIdQuery<T> extends Query<T> {
        public final LocalWorkoutId workoutId;

        public RemoteIdQuery(LocalWorkoutId id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(WorkoutsQueries.this.getSelectQueries(), mapper);
            Intrinsics.checkNotNullParameter(WorkoutsQueries.this, "");
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.workoutId = id;
        }

        @Override
        public SqlCursor execute() {
            return WorkoutsQueries.getDriver(WorkoutsQueries.this).executeQuery(10998789, "SELECT api_workout_id FROM workouts WHERE id=? LIMIT 1", 1, new RemoteIdBinder(WorkoutsQueries.this, this));
        }

        @Override
        public String toString() {
            return "Workouts.sq:remoteIdFor";
        }

        public final LocalWorkoutId getWorkoutId() {
            return this.workoutId;
        }
    }

    /**
     * These static accessors let the static binder classes reach an instance's database and
     * driver.
     */
    public static final WorkoutDatabase getDatabase(WorkoutsQueries $this) {
        return $this.database;
    }

    public static final SqlDriver getDriver(WorkoutsQueries $this) {
        return $this.driver;
    }

    public final List<Query<?>> getInsertQueries() {
        return this.insertQueries;
    }

    public final List<Query<?>> getDeleteQueries() {
        return this.deleteQueries;
    }

    public final List<Query<?>> getUpdateQueries() {
        return this.updateQueries;
    }

    /**
     * Reads the workout id from its query when it binds, so the query's current id is the one that
     * gets bound.
     */
    public static final class RemoteIdBinder extends Lambda implements Function1 {
        public final WorkoutsQueries queries;
        public final WorkoutsQueries.RemoteIdQuery query;

        public RemoteIdBinder(WorkoutsQueries queries, WorkoutsQueries.RemoteIdQuery query) {
            super(1);
            this.queries = queries;
            this.query = query;
        }

        public final void bind(SqlPreparedStatement executeQuery) {
            Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
            executeQuery.bindLong(1, (Long) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getIdAdapter().encode(this.query.getWorkoutId()));
        }

        @Override
        public Object invoke(Object p1) {
            this.bind((SqlPreparedStatement)p1);
            return Unit.INSTANCE;
        }
    }

    public static final class UpdateRemoteIdBinder extends Lambda implements Function1 {
        public final WorkoutId remoteId;
        public final WorkoutsQueries queries;
        public final LocalWorkoutId localId;

        public UpdateRemoteIdBinder(final WorkoutId remoteId, final WorkoutsQueries queries, final LocalWorkoutId localId) {
            super(1);
            this.remoteId = remoteId;
            this.queries = queries;
            this.localId = localId;
        }

        /**
         * The placeholders follow the SQL's order: first the new api_workout_id, then the local id
         * in the WHERE clause.
         */
        public final void bind(SqlPreparedStatement execute) {
            Intrinsics.checkNotNullParameter(execute, "$this$execute");
            WorkoutId remoteId = this.remoteId;
            execute.bindString(1, remoteId == null ? null : (String) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getApiWorkoutIdAdapter().encode(remoteId));
            execute.bindLong(2, (Long) WorkoutsQueries.getDatabase(this.queries).getWorkoutsAdapter().getIdAdapter().encode(this.localId));
        }

        @Override
        public Object invoke(Object p1) {
            this.bind((SqlPreparedStatement)p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Counts the workouts rowed while nobody was logged in.
     */
    public Query<Long> countUnassigned() {
        // COUNT(*) always returns exactly one row, so getLong(0) always has a value to read; with
        // no unassigned workouts it reads 0.
        return QueryKt.Query(-1367745118, this.changesQueries, this.driver, "Workouts.sq", "countUnassigned", "SELECT COUNT(*) FROM workouts WHERE user_id IS NULL", cursor -> cursor.getLong(0));
    }

    /**
     * Gives the workouts rowed while nobody was logged in to the user who logs in now.
     */
    public void assignUnassigned(UserId userId) {
        // Every row whose user_id is NULL takes this user. Calling it again finds no such rows and
        // changes nothing.
        this.driver.execute(1208934590, "UPDATE workouts SET user_id=? WHERE user_id IS NULL", 1, statement -> {
            statement.bindString(1, this.database.getWorkoutsAdapter().getUserIdAdapter().encode(userId));
            return kotlin.Unit.INSTANCE;
        });
        notifyQueries(1208934590, () -> this.database.allQueries());
    }
}
