/*
 * Runs two SQLDelight queries that list, for one training program enrollment and user, each
 * workout tied to a training program element together with its distance and elapsed time. One
 * query takes both values from the workout_results row joined to the workout. The other takes the
 * maximum over that workout's strokes, one row per workout. Each query object is built with its
 * own listener list and a cursor mapper that decodes columns through the WorkoutDatabase adapters
 * before calling the caller's mapper. A null enrollment or user id switches the SQL comparison
 * from = to IS, so it can match NULL columns.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class WorkoutElementInfoQueries extends TransacterImpl implements TrainingProgramEnrollmentQueries {
  /**
   * Source of every column adapter used by the cursor mappers and the parameter binders.
   */
  public final WorkoutDatabase database;

  public final SqlDriver driver;

  /**
   * Copy-on-write list passed as the SQLDelight query list to each WorkoutResultsElementInfoQuery;
   * strokesQueries plays the same role for StrokesElementInfoQuery.
   */
  public final List<Query<?>> workoutResultsQueries;

  public final List<Query<?>> strokesQueries;

  public WorkoutElementInfoQueries(WorkoutDatabase database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    this.workoutResultsQueries = FunctionsJvmKt.copyOnWriteList();
    this.strokesQueries = FunctionsJvmKt.copyOnWriteList();
  }

  /**
   * Used by the cursor mapper classes and the inner query classes to reach database and driver
   * through an instance.
   */
  public static final WorkoutDatabase access$getDatabase$p(WorkoutElementInfoQueries queries) {
    return queries.database;
  }

  public static final SqlDriver access$getDriver$p(WorkoutElementInfoQueries queries) {
    return queries.driver;
  }

  @Override
  public <T> Query<T> getEnrollmentsMapped(final TrainingProgramEnrollmentId enrollment_id,
      final UserId user_id, final Function5<? super LocalWorkoutId, ? super WorkoutId, ? super TrainingProgramElementId, ? super Long, ? super Long, ? extends T> mapper) {
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    // Maps rows from the strokes query; its distance and time columns reach the mapper as raw Long
    // values.
    return new StrokesElementInfoQuery<T>(enrollment_id, user_id, new ElementInfoCursorMapper(mapper, this));
  }

  public final List<Query<?>> getStrokesQueries() {
    return strokesQueries;
  }

  public final List<Query<?>> getWorkoutResultsQueries() {
    return workoutResultsQueries;
  }

  /**
   * Uses the workout_results query. Distance and elapsed time are decoded through the workout
   * results adapters into Distance and Duration.
   */
  public <T> Query<T> createElementInfoQueryWithDuration(
      final TrainingProgramEnrollmentId enrollment_id, final UserId user_id,
      final Function5<? super LocalWorkoutId, ? super WorkoutId, ? super TrainingProgramElementId, ? super Distance, ? super Duration, ? extends T> mapper) {
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    // Wraps the caller's mapper so it receives decoded Distance and Duration values instead of raw
    // column numbers.
    return new WorkoutResultsElementInfoQuery<T>(enrollment_id, user_id, new ElementInfoDurationCursorMapper(mapper, this));
  }

  @Override
  public Query<WorkoutElementInfo> getEnrollmentInfo(final TrainingProgramEnrollmentId enrollment_id,
      final UserId user_id) {
    // Default form, in which each row becomes a WorkoutElementInfo through ElementInfoConstructor.
    return createElementInfoQueryWithDuration(enrollment_id, user_id, ElementInfoConstructor.INSTANCE);
  }

  public final class WorkoutResultsElementInfoQuery<T> extends Query<T> {
    public final TrainingProgramEnrollmentId enrollment_id;

    public final UserId user_id;

    public WorkoutResultsElementInfoQuery(TrainingProgramEnrollmentId enrollmentId, UserId userId,
        Function1<? super SqlCursor, ? extends T> mapper) {
      super(WorkoutElementInfoQueries.this.getWorkoutResultsQueries(), mapper);
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.enrollment_id = enrollmentId;
      this.user_id = userId;
    }

    public final TrainingProgramEnrollmentId getEnrollment_id() {
      return enrollment_id;
    }

    public final UserId getUser_id() {
      return user_id;
    }

    @Override
    public SqlCursor execute() {
      SqlDriver driver = WorkoutElementInfoQueries.access$getDriver$p(WorkoutElementInfoQueries.this);
      // The SQL is built on each call because the operators depend on the ids. With both ids set,
      // the clause reads training_program_enrollment_id = ? AND training_program_element_id IS NOT
      // NULL AND workouts.user_id=?. A null id puts IS ? in its place, since = never matches NULL.
      // trimMargin strips everything up to each | margin, and the inner join leaves out workouts
      // that have no workout_results row.
      String sql = StringsKt.trimMargin(
      ("\n"
    + "    |SELECT\n"
    + "    |    id,\n"
    + "    |    api_workout_id,\n"
    + "    |    training_program_element_id,\n"
    + "    |    workout_results.distance_millimeters,\n"
    + "    |    workout_results.elapsed_time_millis\n"
    + "    |FROM workouts\n"
    + "    |JOIN workout_results\n"
    + "    |ON workout_results.workout_id = workouts.id\n"
    + "    |WHERE training_program_enrollment_id "
    ) + ((enrollment_id == null ? "IS" : "=") + (" ? AND " + "training_program_element_id IS NOT NULL AND "
    + "workouts.user_id")) + ((user_id == null ? " IS " : "=") + ("?\n" + "    ")), "|");
      // Binds the encoded enrollment id and user id to the two placeholders.
      final class ParameterBinder extends Lambda implements Function1 {
        public ParameterBinder() {
          super(1);
        }

        public final void bind(SqlPreparedStatement $this$executeQuery) {
          Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
          TrainingProgramEnrollmentId enrollmentId = getEnrollment_id();
          // A null id is bound as SQL NULL, which only the IS form of the clause can match.
          $this$executeQuery.bindString(1, enrollmentId == null ? null : (String) WorkoutElementInfoQueries.access$getDatabase$p(WorkoutElementInfoQueries.this).getWorkoutsAdapter().getTrainingProgramEnrollmentIdAdapter().encode(enrollmentId));
          UserId userId = getUser_id();
          $this$executeQuery.bindString(2, userId != null ? (String) WorkoutElementInfoQueries.access$getDatabase$p(WorkoutElementInfoQueries.this).getWorkoutsAdapter().getUserIdAdapter().encode(userId) : null);
        }

        @Override
        public Object invoke(Object o) {
          bind((SqlPreparedStatement) o);
          return Unit.INSTANCE;
        }
      }
      // Passes no statement identifier and declares the two bound parameters.
      return driver.executeQuery(null, sql, 2, new ParameterBinder());
    }

    @Override
    public String toString() {
      // Identifies the query by its .sq file and query label.
      return ("WorkoutsElementInfo.sq:selectAllElementsInfoForTrainingProgramEnrollmentIdUsingWorkoutResults");
    }
  }

  public final class StrokesElementInfoQuery<T> extends Query<T> {
    public final TrainingProgramEnrollmentId enrollment_id;

    public final UserId user_id;

    public StrokesElementInfoQuery(TrainingProgramEnrollmentId enrollmentId, UserId userId,
        Function1<? super SqlCursor, ? extends T> mapper) {
      // Uses strokesQueries, so these queries are held apart from the workout_results ones.
      super(WorkoutElementInfoQueries.this.getStrokesQueries(), mapper);
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.enrollment_id = enrollmentId;
      this.user_id = userId;
    }

    public final TrainingProgramEnrollmentId getEnrollment_id() {
      return enrollment_id;
    }

    public final UserId getUser_id() {
      return user_id;
    }

    @Override
    public SqlCursor execute() {
      SqlDriver driver = WorkoutElementInfoQueries.access$getDriver$p(WorkoutElementInfoQueries.this);
      // Applies the same filters as the workout_results query, but distance and time are the
      // largest values among the workout's strokes. Grouping by strokes.workout_id gives one row
      // per workout, and workouts without strokes drop out of the inner join.
      String sql = StringsKt.trimMargin(
      ("\n"
    + "    |SELECT\n"
    + "    |  id,\n"
    + "    |  api_workout_id,\n"
    + "    |  training_program_element_id,\n"
    + "    |  max(traveled_distance_millimeters),\n"
    + "    |  max(elapsed_time_millis)\n"
    + "    |FROM workouts\n"
    + "    |JOIN strokes\n"
    + "    |ON workouts.id == strokes.workout_id\n"
    + "    |WHERE training_program_enrollment_id "
    ) + ((enrollment_id == null ? "IS" : "=") + (" ? AND " + "training_program_element_id IS NOT NULL AND "
    + "workouts.user_id")) + ((user_id == null ? " IS " : "=") + ("?\n"
    + "    |GROUP BY strokes.workout_id\n"
    + "    ")), "|");
      // Binds the encoded enrollment id and user id to the two placeholders.
      final class ParameterBinder extends Lambda implements Function1 {
        public ParameterBinder() {
          super(1);
        }

        public final void bind(SqlPreparedStatement $this$executeQuery) {
          Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
          TrainingProgramEnrollmentId enrollmentId = getEnrollment_id();
          $this$executeQuery.bindString(1, enrollmentId == null ? null : (String) WorkoutElementInfoQueries.access$getDatabase$p(WorkoutElementInfoQueries.this).getWorkoutsAdapter().getTrainingProgramEnrollmentIdAdapter().encode(enrollmentId));
          UserId userId = getUser_id();
          $this$executeQuery.bindString(2, userId != null ? (String) WorkoutElementInfoQueries.access$getDatabase$p(WorkoutElementInfoQueries.this).getWorkoutsAdapter().getUserIdAdapter().encode(userId) : null);
        }

        @Override
        public Object invoke(Object o) {
          bind((SqlPreparedStatement) o);
          return Unit.INSTANCE;
        }
      }
      return driver.executeQuery(null, sql, 2, new ParameterBinder());
    }

    @Override
    public String toString() {
      return ("WorkoutsElementInfo.sq:selectAllElementsInfoForTrainingProgramEnrollmentIdUsingStrokes");
    }
  }
}
