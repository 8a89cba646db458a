/*
 * Query holder for training_program_enrollments on a SQL driver. Read methods return Query
 * objects: a join from training_programs to enrollments that rows are mapped from, and an EXISTS
 * check by id. Write methods insert or update a row. Each write encodes its parameters with the
 * database's column adapters, runs the statement through the driver, and then calls notifyQueries
 * with the database's full query list so that observers re-run. Helper classes in the package
 * reach the database and driver through the static accessors.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class TrainingProgramEnrollmentsQueries extends TransacterImpl implements SessionRepository {
    /**
     * Listener registries handed to Query constructors: createSelectForFilter registers in
     * selectQueries and ExistsQuery registers in allQueries.
     */
    public final List<Query<?>> allQueries;
    public final WorkoutDatabase database;
    public final List<Query<?>> mutationQueries;
    public final SqlDriver driver;
    public final List<Query<?>> selectQueries;

    public TrainingProgramEnrollmentsQueries(WorkoutDatabase workoutDatabase, SqlDriver schemaDriver) {
        // The transacter base receives the same driver that the statements run on.
        super(schemaDriver);
        Intrinsics.checkNotNullParameter(workoutDatabase, "database");
        Intrinsics.checkNotNullParameter(schemaDriver, "driver");
        this.database = workoutDatabase;
        this.driver = schemaDriver;
        this.allQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectQueries = FunctionsJvmKt.copyOnWriteList();
        this.mutationQueries = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessors used by EnrollmentRowMapper, ExistsQueryBinder and the other helper
     * classes.
     */
    public static final WorkoutDatabase access$getDatabase$p(TrainingProgramEnrollmentsQueries queries) {
        return queries.database;
    }

    public static final SqlDriver access$getDriver$p(TrainingProgramEnrollmentsQueries queries) {
        return queries.driver;
    }

    @Override
    public Query<ProgramRow> observeSessions() {
        // Uses the shared row factory, so each row becomes a ProgramRow.
        return createSelectForFilter((Function4<? super TrainingProgramEnrollmentId, ? super ZonedDateTime, ? super ZonedDateTime, ? super String, ? extends ProgramRow>) EnrollmentRowFactory.INSTANCE);
    }

    @Override
    public Query<Boolean> observeEnrollment(TrainingProgramEnrollmentId trainingProgramEnrollmentId) {
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "id");
        // Each call returns a new query bound to this id; its rows map to Boolean through
        // ExistsRowMapper.
        return new ExistsQuery<>(trainingProgramEnrollmentId, ExistsRowMapper.INSTANCE);
    }

    public final List<Query<?>> getAllQueries() {
        return this.allQueries;
    }

    public final List<Query<?>> getMutationQueries() {
        return this.mutationQueries;
    }

    public final List<Query<?>> getSelectQueries() {
        return this.selectQueries;
    }

    /**
     * The LEFT JOIN keeps programs that have no enrollment, giving rows whose id and dates are
     * null, so the supplied mapper must accept nulls in its first three arguments. The query
     * registers its listeners in selectQueries.
     */
    public <T> Query<T> createSelectForFilter(Function4<? super TrainingProgramEnrollmentId, ? super ZonedDateTime, ? super ZonedDateTime, ? super String, ? extends T> quadFunction) {
        Intrinsics.checkNotNullParameter(quadFunction, "mapper");
        return QueryKt.Query(-1126654211, this.selectQueries, this.driver, "TrainingProgramEnrollments.sq", "trainingProgramEnrollmentsForFilter", "SELECT training_program_enrollments.id, unenrolled_at, completed_at, name FROM training_programs\nLEFT JOIN training_program_enrollments\nON training_program_enrollments.training_program_id == training_programs.id", new EnrollmentRowMapper(quadFunction, this));
    }


    @Override
    public void scheduleSession(final TrainingProgramEnrollmentId id, final TrainingProgramId trainingProgramId, final ZonedDateTime zonedDateTime, final ZonedDateTime zonedDateTime2, final UserId userId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(trainingProgramId, "training_program_id");
        Intrinsics.checkNotNullParameter(userId, "user_id");
        // The binder reads the captured parameters only when the driver calls it during execute.
        final class Binder extends Lambda implements Function1 {
            Binder() {
                super(1);
            }

            public final void invoke(SqlPreparedStatement keyValueWriter) {
                Intrinsics.checkNotNullParameter(keyValueWriter, "$this$execute");
                keyValueWriter.bindString(1, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getIdAdapter().encode(id));
                keyValueWriter.bindString(2, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getTrainingProgramIdAdapter().encode(trainingProgramId));
                ZonedDateTime unenrolledAt = zonedDateTime;
                // A null date is bound as SQL NULL instead of being passed through the adapter;
                // completed_at below follows the same rule.
                keyValueWriter.bindString(3, unenrolledAt == null ? null : (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().encode(unenrolledAt));
                ZonedDateTime completedAt = zonedDateTime2;
                keyValueWriter.bindString(4, completedAt != null ? (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().encode(completedAt) : null);
                keyValueWriter.bindString(5, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getUserIdAdapter().encode(userId));
            }

            @Override
            public Object invoke(Object o) {
                invoke((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }
        }
        // The count 5 matches the five placeholders and the five bindString calls above.
        this.driver.execute(593541112, "INSERT INTO training_program_enrollments(\n    id,\n    training_program_id,\n    unenrolled_at,\n    completed_at,\n    user_id\n) VALUES (?,?,?,?,?)", 5, new Binder());
        // The list is fetched from the database when notification runs, not when this object is
        // created.
        final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return TrainingProgramEnrollmentsQueries.this.database.allQueries();
            }
        }
        // Notification follows the write, so re-run queries see the new row; it uses the same
        // identifier as the execute call.
        notifyQueries(593541112, new AffectedQueries());
    }

    @Override
    public void rescheduleSession(final TrainingProgramId trainingProgramId, final ZonedDateTime zonedDateTime, final ZonedDateTime zonedDateTime2, final UserId userId, final TrainingProgramEnrollmentId id) {
        Intrinsics.checkNotNullParameter(trainingProgramId, "training_program_id");
        Intrinsics.checkNotNullParameter(userId, "user_id");
        Intrinsics.checkNotNullParameter(id, "id");
        final class Binder extends Lambda implements Function1 {
            Binder() {
                super(1);
            }

            public final void invoke(SqlPreparedStatement keyValueWriter) {
                Intrinsics.checkNotNullParameter(keyValueWriter, "$this$execute");
                keyValueWriter.bindString(1, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getTrainingProgramIdAdapter().encode(trainingProgramId));
                ZonedDateTime unenrolledAt = zonedDateTime;
                keyValueWriter.bindString(2, unenrolledAt == null ? null : (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getUnenrolledAtAdapter().encode(unenrolledAt));
                ZonedDateTime completedAt = zonedDateTime2;
                keyValueWriter.bindString(3, completedAt != null ? (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getCompletedAtAdapter().encode(completedAt) : null);
                keyValueWriter.bindString(4, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getUserIdAdapter().encode(userId));
                keyValueWriter.bindString(5, (String) TrainingProgramEnrollmentsQueries.this.database.getTrainingProgramEnrollmentsAdapter().getIdAdapter().encode(id));
            }

            @Override
            public Object invoke(Object o) {
                invoke((SqlPreparedStatement) o);
                return Unit.INSTANCE;
            }
        }
        // The statement needs the five binds above, with the enrollment id in the last position.
        this.driver.execute(938487304, "UPDATE training_program_enrollments\nSET training_program_id=?,\n    unenrolled_at=?,\n    completed_at=?,\n    user_id=?\nWHERE id=?", 5, new Binder());
        final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            AffectedQueries() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return TrainingProgramEnrollmentsQueries.this.database.allQueries();
            }
        }
        // Observers are notified only after the update has run.
        notifyQueries(938487304, new AffectedQueries());
    }

    /**
     * Query that reports whether an enrollment with the given id exists. Its listeners are
     * registered in the holder's allQueries list. Each execute runs the EXISTS statement again
     * with a new binder that reads this query's id.
     */
    public final class ExistsQuery<T> extends Query<T> {
        public final TrainingProgramEnrollmentId id;

        public ExistsQuery(TrainingProgramEnrollmentId trainingProgramEnrollmentId, Function1<? super SqlCursor, ? extends T> function1) {
            super(TrainingProgramEnrollmentsQueries.this.getAllQueries(), function1);
            Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "id");
            Intrinsics.checkNotNullParameter(function1, "mapper");
            this.id = trainingProgramEnrollmentId;
        }

        public final TrainingProgramEnrollmentId getId() {
            return this.id;
        }

        @Override
        public SqlCursor execute() {
            // One parameter, filled by ExistsQueryBinder with the encoded id.
            return TrainingProgramEnrollmentsQueries.this.driver.executeQuery(487975323, "SELECT EXISTS(\n    SELECT id FROM training_program_enrollments WHERE id=?\n)", 1, new ExistsQueryBinder(TrainingProgramEnrollmentsQueries.this, this));
        }

        @Override // unnamed.Query
        public String toString() {
            // A fixed label with the file and query name; it does not include the id.
            return "TrainingProgramEnrollments.sq:exists";
        }
    }
}
