/*
 * Builds the three workout-summary queries over a SQLDelight driver and its column adapters. Each
 * public select method wraps a caller's or default row mapper in a cursor-level mapper and returns
 * a Query subclass. When that Query runs, execute() builds the SQL for the current nullness of the
 * user id, binds the encoded id and returns a cursor that the mapper turns into rows. Each kind of
 * query gets its own copy-on-write list, and the static getDatabase and getDriver accessors give
 * the mappers and inner classes the adapters and the driver.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function10;
import kotlin.text.StringsKt;

public final class WorkoutSummariesQueries extends TransacterImpl implements WorkoutSummaryQueries {
   /**
    * Holds the column adapters used to encode user ids and decode every selected column.
    */
   public final WorkoutDatabase database;
   public final SqlDriver driver;
   /**
    * Per-kind lists handed to the Query base class; being copy-on-write, each can be iterated
    * while queries join or leave it.
    */
   public final List<Query<?>> summaryQueries;
   public final List<Query<?>> resultQueries;
   public final List<Query<?>> latestQueries;

   public WorkoutSummariesQueries(WorkoutDatabase database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      // Each kind of query gets its own list, so the three kinds are tracked separately.
      this.summaryQueries = FunctionsJvmKt.copyOnWriteList();
      this.resultQueries = FunctionsJvmKt.copyOnWriteList();
      this.latestQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor used by the row mappers and binders, which hold a WorkoutSummariesQueries
    * reference rather than the database.
    */
   public static final WorkoutDatabase getDatabase(WorkoutSummariesQueries queries) {
      return queries.database;
   }

   /**
    * Lets the inner query classes reach the driver when they execute.
    */
   public static final SqlDriver getDriver(WorkoutSummariesQueries queries) {
      return queries.driver;
   }

   public final List<Query<?>> getSummaryQueries() {
      return this.summaryQueries;
   }

   public final List<Query<?>> getResultQueries() {
      return this.resultQueries;
   }

   public final List<Query<?>> getLatestQueries() {
      return this.latestQueries;
   }

   @Override
   public Query<WorkoutResultSummary> selectAllFromWorkoutResults(UserId userId) {
      // Uses the shared SummaryRowFactory so each row becomes a WorkoutResultSummary.
      return this.createSelectAllFromWorkoutResults(userId, SummaryRowFactory.INSTANCE);
   }

   public <T> Query<T> createSelectAllFromWorkoutResults(UserId userId, Function10<? super LocalWorkoutId, ? super WorkoutId, ? super ZonedDateTime, ? super WorkoutType, ? super Distance, ? super Duration, ? super TrainingProgramEnrollmentId, ? super String, ? super ZonedDateTime, ? super ZonedDateTime, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // The caller's mapper receives typed values; WorkoutResultRowMapper adapts it to the
      // cursor-level Function1 that Query expects.
      return new WorkoutSummariesQueries.SelectAllFromWorkoutResults<>(userId, new WorkoutResultRowMapper(mapper, this));
   }

   public <T> Query<T> createSelectLatestSummary(UserId userId, UserId subqueryUserId, Function5<? super LocalWorkoutId, ? super ZonedDateTime, ? super Long, ? super Long, ? super WorkoutType, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // Two user ids: userId filters the outer rows, and subqueryUserId picks whose latest date is
      // used.
      return new WorkoutSummariesQueries.SelectLatestSummary<>(userId, subqueryUserId, new LatestSummaryRowMapper(mapper, this));
   }

   @Override
   public Query<unnamed.SelectLatestSummary> selectLatestSummary(UserId userId, UserId subqueryUserId) {
      return this.createSelectLatestSummary(userId, subqueryUserId, LatestSummaryRowFactory.INSTANCE);
   }

   @Override
   public <T> Query<T> selectAllSummaries(UserId userId, Function10<? super LocalWorkoutId, ? super ZonedDateTime, ? super Long, ? super Long, ? super WorkoutId, ? super WorkoutType, ? super TrainingProgramEnrollmentId, ? super String, ? super ZonedDateTime, ? super ZonedDateTime, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // No default mapper here; callers must supply one whose parameters follow the
      // SummaryRowMapper argument order.
      return new WorkoutSummariesQueries.SelectAllSummaries<>(userId, new SummaryRowMapper(mapper, this));
   }

   /**
    * Query over workouts joined to strokes, yielding one row per workout with its largest recorded
    * distance and elapsed time, plus any enrollment and program details.
    */
   public final class SelectAllSummaries<T> extends Query<T> {
      /**
       * May be null, which selects workouts whose user_id is NULL.
       */
      public final UserId userId;

      public SelectAllSummaries(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
         // Joins the summary list of the enclosing instance.
         super(WorkoutSummariesQueries.this.getSummaryQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver queryDriver = WorkoutSummariesQueries.getDriver(WorkoutSummariesQueries.this);
         // trimMargin strips each line up to and including "|"; a null userId gives "user_id IS
         // ?", because "= ?" with a bound NULL matches no rows in SQL.
         String sql = kotlin.text.StringsKt.trimMargin(new StringBuilder()
               .append("\n    |SELECT \n    |  workout_id, \n    |  date_extended_iso, \n    |  max(traveled_distance_millimeters),\n    |  max(elapsed_time_millis),\n    |  api_workout_id,\n    |  workout_type,\n    |  training_program_enrollment_id,\n    |  training_programs.name,\n    |  unenrolled_at,\n    |  completed_at\n    |FROM workouts \n    |JOIN strokes ON workouts.id == strokes.workout_id\n    |LEFT JOIN training_program_enrollments ON workouts.training_program_enrollment_id = training_program_enrollments.id\n    |LEFT JOIN training_programs ON training_program_enrollments.training_program_id = training_programs.id\n    |WHERE workouts.user_id")
               .append(this.userId == null ? " IS " : "=").append("?\n    |GROUP BY strokes.workout_id\n    ").toString(), "|");
         WorkoutSummariesQueries queries = WorkoutSummariesQueries.this;
         // Binds the single placeholder at index 1, encoding the user id through the workouts
         // adapter or binding NULL when it is absent.
         final class SummaryBinder extends Lambda implements Function1 {
            SummaryBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId boundUserId = WorkoutSummariesQueries.SelectAllSummaries.this.getUserId();
               statement.bindString(1, boundUserId == null ? null : (String) WorkoutSummariesQueries.getDatabase(queries).getWorkoutsAdapter().getUserIdAdapter().encode(boundUserId));
            }

            @Override
            public Object invoke(Object argument) {
               this.bind((SqlPreparedStatement) argument);
               // Returns Unit because Function1 requires a value.
               return Unit.INSTANCE;
            }
         }
         // The parameter count 1 matches the one placeholder; no statement identifier is passed,
         // and the SQL text itself changes with the nullness of userId.
         return queryDriver.executeQuery((Integer) null, sql, 1, new SummaryBinder());
      }

      public final UserId getUserId() {
         return this.userId;
      }

      @Override
      public String toString() {
         // Label naming the .sq source query, shown when the query is printed.
         return "WorkoutSummaries.sq:selectAllSummaries";
      }
   }
   /**
    * Query for the workouts dated on one user's latest date_extended_iso; grouping by workout
    * gives one row each, so several workouts sharing that date yield several rows.
    */
   public final class SelectLatestSummary<T> extends Query<T> {
      public final UserId userId;
      /**
       * Binds the user id inside the MAX(date_extended_iso) subquery, independently of userId.
       */
      public final UserId subqueryUserId;

      public SelectLatestSummary(UserId userId, UserId subqueryUserId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(WorkoutSummariesQueries.this.getLatestQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
         this.subqueryUserId = subqueryUserId;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver queryDriver = WorkoutSummariesQueries.getDriver(WorkoutSummariesQueries.this);
         // Each placeholder gets its own "=" or " IS " so a null in either id still matches NULL
         // user_id rows; the two ternaries are written in opposite senses but choose the same way.
         String sql = kotlin.text.StringsKt.trimMargin(new StringBuilder()
               .append("\n    |SELECT \n    |  workout_id, \n    |  date_extended_iso, \n    |  max(traveled_distance_millimeters) AS distance,\n    |  max(elapsed_time_millis) AS duration,\n    |  workout_type\n    |FROM workouts \n    |JOIN strokes \n    |ON workouts.id == strokes.workout_id \n    |WHERE workouts.user_id").append(this.userId == null ? " IS " : "=").append("? AND date_extended_iso = (SELECT MAX(date_extended_iso) FROM workouts WHERE workouts.user_id").append(this.subqueryUserId != null ? "=" : " IS ").append("?)\n    |GROUP BY strokes.workout_id\n    ").toString(), "|");
         WorkoutSummariesQueries queries = WorkoutSummariesQueries.this;
         final class LatestSummaryBinder extends Lambda implements Function1 {
            LatestSummaryBinder() {
               super(1);
            }

            /**
             * Binds index 1 to the outer filter and index 2 to the subquery, in the order the
             * placeholders appear.
             */
            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId boundUserId = SelectLatestSummary.this.getUserId();
               statement.bindString(1, boundUserId == null ? null : (String) WorkoutSummariesQueries.getDatabase(queries).getWorkoutsAdapter().getUserIdAdapter().encode(boundUserId));
               UserId boundSubqueryUserId = SelectLatestSummary.this.getSubqueryUserId();
               statement.bindString(2, boundSubqueryUserId != null ? (String) WorkoutSummariesQueries.getDatabase(queries).getWorkoutsAdapter().getUserIdAdapter().encode(boundSubqueryUserId) : null);
            }

            @Override
            public Object invoke(Object argument) {
               this.bind((SqlPreparedStatement) argument);
               return Unit.INSTANCE;
            }
         }
         // Two parameters match the two placeholders bound above.
         return queryDriver.executeQuery((Integer) null, sql, 2, new LatestSummaryBinder());
      }

      public final UserId getUserId() {
         return this.userId;
      }

      public final UserId getSubqueryUserId() {
         return this.subqueryUserId;
      }

      @Override
      public String toString() {
         return "WorkoutSummaries.sq:selectLatestSummary";
      }
   }
   /**
    * Query over workouts joined to workout_results: one row per matching result, with no grouping,
    * plus optional enrollment and program details from the left joins.
    */
   public final class SelectAllFromWorkoutResults<T> extends Query<T> {
      public final UserId userId;

      public SelectAllFromWorkoutResults(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(WorkoutSummariesQueries.this.getResultQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver queryDriver = WorkoutSummariesQueries.getDriver(WorkoutSummariesQueries.this);
         // Only one placeholder; its comparison follows the nullness of userId as in the other
         // queries.
         String sql = kotlin.text.StringsKt.trimMargin(new StringBuilder()
               .append("\n    |SELECT\n    |    workouts.id,\n    |    workouts.api_workout_id,\n    |    workouts.date_extended_iso,\n    |    workouts.workout_type,\n    |    workout_results.distance_millimeters,\n    |    workout_results.elapsed_time_millis,\n    |    training_program_enrollments.id AS trainingProgramEnrollmentId,\n    |    training_programs.name AS trainingProgramName,\n    |    training_program_enrollments.unenrolled_at,\n    |    training_program_enrollments.completed_at\n    |FROM workouts\n    |JOIN workout_results\n    |ON workout_results.workout_id = workouts.id\n    |LEFT JOIN training_program_enrollments ON workouts.training_program_enrollment_id = training_program_enrollments.id\n    |LEFT JOIN training_programs ON training_program_enrollments.training_program_id = training_programs.id\n    |WHERE workouts.user_id")
               .append(this.userId == null ? " IS " : "=").append("?\n    ").toString(), "|");
         WorkoutSummariesQueries queries = WorkoutSummariesQueries.this;
         final class WorkoutResultBinder extends Lambda implements Function1 {
            WorkoutResultBinder() {
               super(1);
            }

            /**
             * Same binding as the summary query, into index 1.
             */
            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId boundUserId = SelectAllFromWorkoutResults.this.getUserId();
               statement.bindString(1, boundUserId == null ? null : (String) WorkoutSummariesQueries.getDatabase(queries).getWorkoutsAdapter().getUserIdAdapter().encode(boundUserId));
            }

            @Override
            public Object invoke(Object argument) {
               this.bind((SqlPreparedStatement) argument);
               return Unit.INSTANCE;
            }
         }
         // Runs the query and returns the cursor that Query passes to WorkoutResultRowMapper.
         return queryDriver.executeQuery((Integer) null, sql, 1, new WorkoutResultBinder());
      }

      public final UserId getUserId() {
         return this.userId;
      }

      @Override
      public String toString() {
         return "WorkoutSummaries.sq:selectAllSummariesFromWorkoutResults";
      }
   }
}
