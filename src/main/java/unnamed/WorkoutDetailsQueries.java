/*
 * Runs the three read queries for one workout on a SqlDriver: the workout-details rows, its
 * strokes, and its part results. Each factory method wraps a workout id and a typed row mapper
 * into a Query subclass. That subclass's execute runs the SQL, binds the id through a binder that
 * encodes it with the database's column adapters, and lets the mapper decode each cursor row. The
 * three listener lists are shared state: every Query created here registers in the list for its
 * kind, so notifying a list reaches the listeners of every query of that kind.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function13;

public final class WorkoutDetailsQueries extends TransacterImpl implements ProgressDataSource {
    public final WorkoutDatabase database;
    public final SqlDriver driver;
    public final List<Query<?>> workoutDetailsListeners;
    public final List<Query<?>> strokesListeners;
    public final List<Query<?>> partResultsListeners;

    public WorkoutDetailsQueries(
            WorkoutDatabase database,
            SqlDriver driver
    ) {
        super(driver);
        this.database = database;
        this.driver = driver;
        // Copy-on-write lists let queries add or remove themselves while a notification is
        // iterating the same list.
        this.workoutDetailsListeners = FunctionsJvmKt.copyOnWriteList();
        this.strokesListeners = FunctionsJvmKt.copyOnWriteList();
        this.partResultsListeners = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessors give the mapper and binder classes, which live outside this class, access
     * to the database adapters and the driver.
     */
    public static final WorkoutDatabase getDatabase(WorkoutDetailsQueries queries) {
        return queries.database;
    }

    public static final SqlDriver getDriver(WorkoutDetailsQueries queries) {
        return queries.driver;
    }

    /**
     * The three ProgressDataSource methods bind the default factories for the given workout id:
     * getSummaries yields Stroke rows, getSchedules PartResult rows, and getPlans Workout rows.
     */
    @Override
    public Query<Stroke> getSummaries(LocalWorkoutId workout_id) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        return createStrokesQuery(workout_id, StrokeFactory.INSTANCE);
    }

    @Override
    public Query<PartResult> getSchedules(LocalWorkoutId workout_id) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        return createPartResultsQuery(workout_id, PartResultFactory.INSTANCE);
    }

    @Override
    public Query<Workout> getPlans(LocalWorkoutId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return createWorkoutDetailsQuery(id, WorkoutDetailsFactory.INSTANCE);
    }

    public final List<Query<?>> getPartResultsQueries() {
        return partResultsListeners;
    }

    public final List<Query<?>> getStrokesQueries() {
        return strokesListeners;
    }

    public final List<Query<?>> getWorkoutDetailsQueries() {
        return workoutDetailsListeners;
    }

    /**
     * Generic forms take any mapper of the matching arity, so callers can build their own row
     * types from the same SQL; the id and mapper checks run before any query object exists.
     */
    public <T> Query<T> createPartResultsQuery(
            LocalWorkoutId workout_id,
            Function3<? super Long, ? super Duration, ? super Distance, ? extends T> mapper
    ) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new PartResultsQuery<>(workout_id, new PartResultMapper(mapper, this));
    }

    public <T> Query<T> createStrokesQuery(
            LocalWorkoutId workout_id,
            Function6<? super Duration, ? super Distance, ? super Pace, ? super StrokeRate, ? super Power, ? super HeartRate, ? extends T> mapper
    ) {
        Intrinsics.checkNotNullParameter(workout_id, "workout_id");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new StrokesQuery<>(workout_id, new StrokeMapper(mapper, this));
    }

    public <T> Query<T> createWorkoutDetailsQuery(
            LocalWorkoutId id,
            Function13<? super ZonedDateTime, ? super pelsanor.connect.WorkoutType, ? super WorkoutNote, ? super BodyWeight, ? super pelsanor.connect.Difficulty, ? super Long, ? super Duration, ? super Distance, ? super TrainingPlanBlocksJson, ? super String, ? super TrainingPlanId, ? super HeartRateZones, ? super String, ? extends T> mapper
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new WorkoutDetailsQuery<>(id, new WorkoutMapper(mapper, this));
    }

    /**
     * Inner, not static: each query uses the enclosing object's driver and registers in its
     * part-results list, so it is tied to that WorkoutDetailsQueries instance.
     */
    public final class PartResultsQuery<T> extends Query<T> {
        public final LocalWorkoutId workoutId;

        public PartResultsQuery(LocalWorkoutId workout_id, Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing the part-results list to Query makes this query reachable for change
            // notification; the mapper turns each cursor row into a T.
            super(getPartResultsQueries(), mapper);
            Intrinsics.checkNotNullParameter(workout_id, "workout_id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.workoutId = workout_id;
        }

        @Override
        public SqlCursor execute() {
            // The first argument identifies the statement to the driver, and the 1 is the number
            // of bound parameters, matching the single placeholder that PartResultsBinder fills.
            // The left join to workouts does not filter rows: only the WHERE clause on
            // workout_results decides which parts come back.
            return driver.executeQuery(
                    -634461494,
                    "SELECT\n    part_number,\n    elapsed_time_millis,\n    distance_millimeters\n"
                    + "FROM workout_results\n"
                    + "LEFT JOIN workouts\n"
                    + "ON workouts.id == workout_results.workout_id\n"
                    + "WHERE workout_results.workout_id=?",
                    1,
                    new PartResultsBinder(WorkoutDetailsQueries.this, this)
            );
        }

        public final LocalWorkoutId getWorkoutId() {
            return workoutId;
        }

        @Override
        public String toString() {
            // The label names the source file and query for logging and debugging.
            return "WorkoutDetails.sq:partResultsData";
        }
    }

    /**
     * Same shape as PartResultsQuery, but reads the strokes table and registers in the strokes
     * list.
     */
    public final class StrokesQuery<T> extends Query<T> {
        public final LocalWorkoutId workoutId;

        public StrokesQuery(LocalWorkoutId workout_id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(getStrokesQueries(), mapper);
            Intrinsics.checkNotNullParameter(workout_id, "workout_id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.workoutId = workout_id;
        }

        @Override
        public SqlCursor execute() {
            // Column order here fixes the indices StrokeMapper reads, from 0 for elapsed time
            // through 5 for heart rate; changing the SELECT list requires changing that mapper
            // too.
            return driver.executeQuery(
                    -297339390,
                    "SELECT \n    elapsed_time_millis,\n    traveled_distance_millimeters,\n    speed_seconds_per_500m,\n    strokes_per_minute,\n    power_watts,\n    heart_rate\n"
                    + "FROM strokes\n"
                    + "WHERE strokes.workout_id=?",
                    1,
                    new StrokesBinder(WorkoutDetailsQueries.this, this)
            );
        }

        public final LocalWorkoutId getWorkoutId() {
            return workoutId;
        }

        @Override
        public String toString() {
            return "WorkoutDetails.sq:strokesData";
        }
    }

    /**
     * Registers in the workout-details list and filters on workouts.id rather than on a child
     * table's workout id.
     */
    public final class WorkoutDetailsQuery<T> extends Query<T> {
        public final LocalWorkoutId workoutId;

        public WorkoutDetailsQuery(LocalWorkoutId id, Function1<? super SqlCursor, ? extends T> mapper) {
            super(getWorkoutDetailsQueries(), mapper);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.workoutId = id;
        }

        @Override
        public SqlCursor execute() {
            // Every join is a LEFT JOIN, so a workout with no notes, weight, results, plan, zones
            // or program still returns a row with NULL in those columns, which WorkoutMapper
            // decodes to null. A joined table with several rows for the workout yields one result
            // row per match. For example, workout_results holds one row per part, so a workout
            // with three parts returns three rows that repeat the workout columns.
            return driver.executeQuery(
                    -1555674808,
                    "SELECT \n    workouts.date_extended_iso,\n    workouts.workout_type,\n    workout_notes.note,\n    user_weight.weight_grams,\n    workout_intensity.intensity,\n    workout_results.part_number,\n    workout_results.elapsed_time_millis,\n    workout_results.distance_millimeters,\n    training_plans.interval_blocks_json,\n    training_plans.name,\n    training_plans.id AS trainingPlanId,\n    workout_zones.zones,\n    training_programs.name AS trainingProgramName\n"
                    + "FROM workouts\n"
                    + "LEFT JOIN workout_notes \n"
                    + "ON workouts.id=workout_notes.workout_id\n"
                    + "LEFT JOIN user_weight\n"
                    + "ON workouts.id=user_weight.workout_id\n"
                    + "LEFT JOIN workout_intensity\n"
                    + "ON workouts.id=workout_intensity.workout_id\n"
                    + "LEFT JOIN workout_results\n"
                    + "ON workouts.id=workout_results.workout_id\n"
                    + "LEFT JOIN workout_trainingplans\n"
                    + "ON workout_trainingplans.workout_id = workouts.id\n"
                    + "LEFT JOIN training_plans\n"
                    + "ON workout_trainingplans.trainingplan_id = training_plans.id\n"
                    + "LEFT JOIN workout_zones\n"
                    + "ON workouts.id = workout_zones.workout_id\n"
                    + "LEFT JOIN training_program_enrollments\n"
                    + "ON workouts.training_program_enrollment_id = training_program_enrollments.id\n"
                    + "LEFT JOIN training_programs\n"
                    + "ON training_program_enrollments.training_program_id = training_programs.id\n"
                    + "WHERE workouts.id=?",
                    1,
                    new WorkoutDetailsBinder(WorkoutDetailsQueries.this, this)
            );
        }

        public final LocalWorkoutId getWorkoutId() {
            return workoutId;
        }

        @Override
        public String toString() {
            return "WorkoutDetails.sq:workoutDetails";
        }
    }

    /**
     * Static nested binder for the strokes statement: it encodes the query's workout id with the
     * strokes workout-id column adapter and binds it as a long at index 1, the only placeholder in
     * the strokes SQL.
     */
    public static final class StrokesBinder extends Lambda implements Function1 {
        public final WorkoutDetailsQueries queries;
        public final WorkoutDetailsQueries.StrokesQuery query;

        public StrokesBinder(WorkoutDetailsQueries queries, WorkoutDetailsQueries.StrokesQuery query) {
            super(1);
            this.queries = queries;
            this.query = query;
        }

        public final void bindParameters(SqlPreparedStatement keyValueWriter) {
            Intrinsics.checkNotNullParameter(keyValueWriter, "$this$executeQuery");
            keyValueWriter.bindLong(1, (Long) WorkoutDetailsQueries.getDatabase(queries).getStrokesAdapter().getWorkoutIdAdapter().encode(query.getWorkoutId()));
        }

        @Override
        public Object invoke(Object o) {
            bindParameters((SqlPreparedStatement) o);
            return Unit.INSTANCE;
        }
    }
}
