/*
 * Runs the SQL for the manual_workouts table through a single SqlDriver, converting values with
 * the database's column adapters in both directions. Each write passes a binder to driver.execute
 * and then calls notifyQueries with database.allQueries(), so live queries re-run against the
 * changed table. Each read returns a Query that runs only when executed and hands every row to a
 * mapper class. Reads whose SQL switches between = and IS for a null argument rebuild their text
 * on each execution and pass a null statement identifier.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.time.Duration;
import java.time.ZonedDateTime;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pelsanor.connect.Difficulty;
import kotlin.text.StringsKt;

/**
 * Reads and writes the manual_workouts table. Each list field collects the query objects of one
 * query kind. The public getters expose them so other query classes can hand them to notifyQueries after
 * their own writes.
 */
public final class ManualWorkoutQueries extends TransacterImpl implements ManualWorkoutsQueries {
   /**
    * Source of every column adapter the binders and mappers use, and of allQueries(), the list
    * each write notifies.
    */
   public final WorkoutDatabase database;
   /**
    * Also handed to TransacterImpl through super(driver); every statement and read in this class
    * runs through it.
    */
   public final SqlDriver driver;
   public final List<Query<?>> lastInsertRowIdQueries;
   public final List<Query<?>> workoutSummariesQueries;
   public final List<Query<?>> workoutDetailsQueries;
   public final List<Query<?>> pendingWorkoutsQueries;
   public final List<Query<?>> remoteIdQueries;
   public final List<Query<?>> latestManualSummaryQueries;
   /**
    * Within this class, only countUnassigned creates its Query with this list.
    */
   public final List<Query<?>> allWorkoutQueries;
   public final List<Query<?>> amountsOfRowsDeletedQueries;

   public ManualWorkoutQueries(WorkoutDatabase database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      // Each field gets its own FunctionsJvmKt.copyOnWriteList() result, one list per query kind.
      this.lastInsertRowIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.workoutSummariesQueries = FunctionsJvmKt.copyOnWriteList();
      this.workoutDetailsQueries = FunctionsJvmKt.copyOnWriteList();
      this.pendingWorkoutsQueries = FunctionsJvmKt.copyOnWriteList();
      this.remoteIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.latestManualSummaryQueries = FunctionsJvmKt.copyOnWriteList();
      this.allWorkoutQueries = FunctionsJvmKt.copyOnWriteList();
      this.amountsOfRowsDeletedQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor through which the separate binder and mapper classes reach the column
    * adapters.
    */
   public static final WorkoutDatabase access$getDatabase$p(ManualWorkoutQueries queries) {
      return queries.database;
   }

   /**
    * Lets the inner Query classes reach the driver when they execute.
    */
   public static final SqlDriver access$getDriver$p(ManualWorkoutQueries queries) {
      return queries.driver;
   }

   @Override
   public Query<RemoteWorkout> selectWorkout(ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      // Maps each row through WorkoutIdMapper, so the result is a RemoteWorkout holding the remote
      // id of that workout, which may be null.
      return this.workoutById(workoutId, WorkoutIdMapper.INSTANCE);
   }

   @Override
   public Query<Long> lastInsertRowId() {
      // SQLite's last_insert_rowid() reports the latest insert on the same connection, so this
      // value is meaningful right after insertWorkout, before another insert runs there. The first
      // argument is the identifier the driver caches the statement under.
      return QueryKt.Query(-1649236605, this.lastInsertRowIdQueries, this.driver, "ManualWorkouts.sq", "lastInsertRowId", "SELECT last_insert_rowid()", LastInsertRowIdMapper.INSTANCE);
   }

   @Override
   public void insertWorkout(UserId userId, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance traveledDistanceMillimeters, Integer strokeCount, WorkoutNote note, Difficulty intensity) {
      // Only these three are required; userId, strokeCount, note and intensity may be null and are
      // bound as SQL NULL.
      Intrinsics.checkNotNullParameter(dateExtendedIso, "date_extended_iso");
      Intrinsics.checkNotNullParameter(elapsedTimeMillis, "elapsed_time_millis");
      Intrinsics.checkNotNullParameter(traveledDistanceMillimeters, "traveled_distance_millimeters");
      // The column list must stay in step with parameter indices 1 to 7 in InsertWorkoutBinder.
      // workout_id and any other unlisted column are filled by the table definition.
      this.driver.execute(-438922884, "INSERT INTO manual_workouts(\n  user_id,\n  date_extended_iso,\n  elapsed_time_millis,\n  traveled_distance_millimeters,\n  stroke_count,\n  note,\n  intensity\n) VALUES (?,?,?,?,?,?,?)", 7, new InsertWorkoutBinder(userId, this, dateExtendedIso, elapsedTimeMillis, traveledDistanceMillimeters, strokeCount, note, intensity));
      // Builds the lists handed to notifyQueries once the insert has run. The lists are gathered when
      // invoked, not when this object is created.
      final class InsertWorkoutQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         public InsertWorkoutQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return ManualWorkoutQueries.this.database.allQueries();
         }
      }

      // Runs after execute, so queries re-run by the notification already see the new row; execute
      // and notifyQueries share one identifier.
      this.notifyQueries(-438922884, new InsertWorkoutQueries());
   }

   /**
    * Matches rows that have a user and uploaded=0. markUploaded sets uploaded=1, which drops that
    * row from this result on its next run.
    */
   @Override
   public <T> Query<T> pendingWorkouts(Function2<? super ManualWorkoutId, ? super UserId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // The SQL is fixed, so QueryKt.Query is used with a constant identifier and no binder.
      return QueryKt.Query(-1019046710, this.pendingWorkoutsQueries, this.driver, "ManualWorkouts.sq", "pendingWorkouts", "SELECT\n  workout_id,\n  user_id\nFROM manual_workouts\nWHERE user_id NOT NULL\nAND uploaded=0", new PendingWorkoutsMapper(mapper, this));
   }

   /**
    * The mapper receives date, elapsed time, distance, stroke count, note, intensity and body
    * weight, the last from user_weight through the LEFT JOIN in WorkoutDetailsQuery.
    */
   @Override
   public <T> Query<T> workoutDetails(ManualWorkoutId workoutId, Function7<? super ZonedDateTime, ? super Duration, ? super Distance, ? super Integer, ? super WorkoutNote, ? super Difficulty, ? super BodyWeight, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new WorkoutDetailsQuery<>(workoutId, new WorkoutDetailsMapper(mapper, this));
   }

   @Override
   public void updateRemoteId(WorkoutId apiWorkoutId, ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      // A null apiWorkoutId binds SQL NULL and so clears the stored remote id;
      // UpdateRemoteIdBinder binds workoutId as parameter 2.
      this.driver.execute(-171140704, "UPDATE manual_workouts\nSET api_workout_id=?\nWHERE workout_id=?", 2, new UpdateRemoteIdBinder(apiWorkoutId, this, workoutId));
      final class UpdateRemoteIdQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         public UpdateRemoteIdQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return ManualWorkoutQueries.this.database.allQueries();
         }
      }

      // Notified after the update, so re-run queries see the new api_workout_id.
      this.notifyQueries(-171140704, new UpdateRemoteIdQueries());
   }

   @Override
   public Query<Long> amountsOfRowsDeleted() {
      // SQLite's changes() counts the rows altered by the most recent INSERT, UPDATE or DELETE on
      // the connection, so execute this right after the delete it should measure; any write in
      // between replaces the count. Example: deleteWorkout followed by this query yields 1, or 0
      // if no row had that id.
      return QueryKt.Query(1085105105, this.amountsOfRowsDeletedQueries, this.driver, "ManualWorkouts.sq", "amountsOfRowsDeleted", "SELECT changes()", ChangesCountMapper.INSTANCE);
   }

   @Override
   public void deleteByApiWorkoutId(WorkoutId apiWorkoutId) {
      // a null id has to be compared with IS instead of =
      String comparison = apiWorkoutId == null ? " IS " : "=";
      // Example: a null id produces WHERE api_workout_id IS ? with NULL bound, which removes rows
      // that have no remote id; a present id uses =. The statement identifier is null because the
      // SQL text has two forms, so the driver does not cache one prepared statement for both.
      this.driver.execute(null, "DELETE FROM manual_workouts WHERE api_workout_id" + comparison + '?', 1, new ApiWorkoutIdBinder(apiWorkoutId, this));
      final class DeleteByApiWorkoutIdQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         public DeleteByApiWorkoutIdQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return ManualWorkoutQueries.this.database.allQueries();
         }
      }

      // notifyQueries still gets a fixed number even though execute got null above.
      this.notifyQueries(-1877139465, new DeleteByApiWorkoutIdQueries());
   }

   /**
    * Returns the list itself, not a copy.
    */
   public final List<Query<?>> getAllWorkoutQueries() {
      return this.allWorkoutQueries;
   }

   @Override
   public <T> Query<T> workoutSummaries(UserId userId, Function5<? super ManualWorkoutId, ? super ZonedDateTime, ? super Duration, ? super Distance, ? super WorkoutId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      // userId may be null; WorkoutSummariesQuery then compares user_id with IS, so rows without a
      // user match.
      return new WorkoutSummariesQuery<>(userId, new WorkoutSummariesMapper(mapper, this));
   }

   public final List<Query<?>> getPendingWorkoutsQueries() {
      return this.pendingWorkoutsQueries;
   }

   @Override
   public void markUploaded(ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      // Captures workoutId from the enclosing method; the id is bound when the driver executes.
      final class MarkUploadedBinder extends Lambda implements Function1 {
         public MarkUploadedBinder() {
            super(1);
         }

         public final void bind(SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            // Encodes through the workout-id adapter, whose result is cast to Long.
            statement.bindLong(1, (Long) ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getManualWorkoutsAdapter().getWorkoutIdAdapter().encode(workoutId));
         }

         @Override
         public Object invoke(Object arg) {
            this.bind((SqlPreparedStatement) arg);
            return Unit.INSTANCE;
         }
      }

      // Only the row with this workout_id is updated; an unknown id changes nothing.
      this.driver.execute(-278962992, "UPDATE manual_workouts\nSET uploaded=1\nWHERE workout_id=?", 1, new MarkUploadedBinder());
      final class MarkUploadedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         public MarkUploadedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return ManualWorkoutQueries.this.database.allQueries();
         }
      }

      // Re-runs the queries from allQueries() so those that read uploaded see the change.
      this.notifyQueries(-278962992, new MarkUploadedQueries());
   }

   public final List<Query<?>> getRemoteIdQueries() {
      return this.remoteIdQueries;
   }

   public final List<Query<?>> getLatestManualSummaryQueries() {
      return this.latestManualSummaryQueries;
   }

   @Override
   public Query<SelectLatestManualSummary> selectLatestManualSummary(UserId userId, UserId latestUserId) {
      // Uses WorkoutCreator, so each row becomes a SelectLatestManualSummary.
      return this.latestManualSummaryMapped(userId, latestUserId, WorkoutCreator.INSTANCE);
   }

   public final List<Query<?>> getWorkoutDetailsQueries() {
      return this.workoutDetailsQueries;
   }

   public final List<Query<?>> getWorkoutSummariesQueries() {
      return this.workoutSummariesQueries;
   }

   /**
    * Public form of selectWorkout that takes any mapper over the decoded remote id; RemoteIdMapper
    * does the decoding and RemoteIdBinder binds workoutId.
    */
   public <T> Query<T> workoutById(ManualWorkoutId workoutId, Function1<? super WorkoutId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new RemoteIdQuery<>(workoutId, new RemoteIdMapper(mapper, this));
   }

   /**
    * Both user ids may be null; LatestManualSummaryQuery picks = or IS for each one separately.
    */
   public <T> Query<T> latestManualSummaryMapped(UserId userId, UserId latestUserId, Function4<? super ManualWorkoutId, ? super ZonedDateTime, ? super Duration, ? super Distance, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new LatestManualSummaryQuery<>(userId, latestUserId, new LatestManualSummaryMapper(mapper, this));
   }

   @Override
   public void deleteWorkout(ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      final class DeleteWorkoutBinder extends Lambda implements Function1 {
         public DeleteWorkoutBinder() {
            super(1);
         }

         public final void bind(SqlPreparedStatement statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            statement.bindLong(1, (Long) ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getManualWorkoutsAdapter().getWorkoutIdAdapter().encode(workoutId));
         }

         @Override
         public Object invoke(Object arg) {
            this.bind((SqlPreparedStatement) arg);
            return Unit.INSTANCE;
         }
      }

      // An id that matches no row deletes nothing and does not fail.
      this.driver.execute(-590588818, "DELETE FROM manual_workouts WHERE workout_id=?", 1, new DeleteWorkoutBinder());
      final class DeleteWorkoutQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         public DeleteWorkoutQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return ManualWorkoutQueries.this.database.allQueries();
         }
      }

      // Uses the same identifier as the execute above, as every other write does except
      // deleteByApiWorkoutId.
      this.notifyQueries(-590588818, new DeleteWorkoutQueries());
   }

   /**
    * Reads one user's workout summaries. The SQL text depends on whether userId is null, so it is
    * built on every execute rather than once.
    */
   public final class WorkoutSummariesQuery<T> extends Query<T> {
      public final UserId userId;

      public WorkoutSummariesQuery(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
         // Passing the shared list lets notifyQueries on workoutSummariesQueries reach this
         // query's listeners.
         super(ManualWorkoutQueries.this.getWorkoutSummariesQueries(), mapper);
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver driver = ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this);
         // trimMargin removes the leading indentation up to each '|' and drops the blank first and
         // last lines. Example: a null userId yields ...WHERE user_id IS ?, and a non-null one
         // yields ...WHERE user_id=?.
         String sql = StringsKt.trimMargin("\n    |SELECT\n    |  workout_id,\n    |  date_extended_iso,\n    |  elapsed_time_millis,\n    |  traveled_distance_millimeters,\n    |  api_workout_id\n    |FROM manual_workouts\n    |WHERE user_id" + (this.userId == null ? " IS " : "=") + "?\n    ", "|");
         ManualWorkoutQueries queries = ManualWorkoutQueries.this;
         final class WorkoutSummariesBinder extends Lambda implements Function1 {
            public WorkoutSummariesBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId user = WorkoutSummariesQuery.this.getUserId();
               // Reads userId at bind time; a null binds SQL NULL, which only IS can match.
               statement.bindString(1, user == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().getUserIdAdapter().encode(user));
            }

            @Override
            public Object invoke(Object arg) {
               this.bind((SqlPreparedStatement) arg);
               return Unit.INSTANCE;
            }
         }
         // Null identifier: the text has two forms, so no single cached statement fits.
         return driver.executeQuery(null, sql, 1, new WorkoutSummariesBinder());
      }

      public final UserId getUserId() {
         return this.userId;
      }

      @Override
      public String toString() {
         return "ManualWorkouts.sq:workoutSummaries";
      }
   }

   /**
    * Reads one workout's full details with fixed SQL, so it uses a constant identifier.
    */
   public final class WorkoutDetailsQuery<T> extends Query<T> {
      public final ManualWorkoutId workoutId;

      public WorkoutDetailsQuery(ManualWorkoutId workoutId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(ManualWorkoutQueries.this.getWorkoutDetailsQueries(), mapper);
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(workoutId, "workout_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.workoutId = workoutId;
      }

      @Override
      public SqlCursor execute() {
         // The LEFT JOIN keeps the workout row when no user_weight row has this manual_workout_id,
         // leaving weight_grams NULL; the binder reads workoutId from this query.
         return ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this).executeQuery(-1951668056, "SELECT\n  manual_workouts.date_extended_iso,\n  manual_workouts.elapsed_time_millis,\n  manual_workouts.traveled_distance_millimeters,\n  manual_workouts.stroke_count,\n  manual_workouts.note,\n  manual_workouts.intensity,\n  user_weight.weight_grams\nFROM manual_workouts\nLEFT JOIN user_weight\nON manual_workouts.workout_id=user_weight.manual_workout_id\nWHERE manual_workouts.workout_id=?", 1, new WorkoutDetailsBinder(ManualWorkoutQueries.this, this));
      }

      public final ManualWorkoutId getWorkoutId() {
         return this.workoutId;
      }

      @Override
      public String toString() {
         return "ManualWorkouts.sq:workoutDetails";
      }
   }

   /**
    * Reads the remote id stored for one local workout.
    */
   public final class RemoteIdQuery<T> extends Query<T> {
      public final ManualWorkoutId workoutId;

      public RemoteIdQuery(ManualWorkoutId workoutId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(ManualWorkoutQueries.this.getRemoteIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(workoutId, "workout_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.workoutId = workoutId;
      }

      @Override
      public SqlCursor execute() {
         // LIMIT 1 keeps at most one row; api_workout_id may be NULL, and RemoteIdMapper passes it
         // on as null.
         return ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this).executeQuery(558003237, "SELECT api_workout_id FROM manual_workouts WHERE workout_id=? LIMIT 1", 1, new RemoteIdBinder(ManualWorkoutQueries.this, this));
      }

      public final ManualWorkoutId getWorkoutId() {
         return this.workoutId;
      }

      @Override
      public String toString() {
         return "ManualWorkouts.sq:remoteIdFor";
      }
   }

   /**
    * Reads the newest summary. The user filter and the user inside the MAX subquery are set
    * separately, and either may be null.
    */
   public final class LatestManualSummaryQuery<T> extends Query<T> {
      public final UserId userId;
      public final UserId latestUserId;

      public LatestManualSummaryQuery(UserId userId, UserId latestUserId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(ManualWorkoutQueries.this.getLatestManualSummaryQueries(), mapper);
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
         this.latestUserId = latestUserId;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver driver = ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this);
         // Picks the row of userId whose date equals the largest date_extended_iso stored for
         // latestUserId, then keeps one row. Example: userId null and latestUserId U give WHERE
         // user_id IS ? AND date_extended_iso = (SELECT MAX(date_extended_iso) FROM
         // manual_workouts WHERE user_id=?). MAX compares the stored text as the date adapter
         // encoded it.
         String sql = StringsKt.trimMargin("\n    |SELECT \n    |  workout_id, \n    |  date_extended_iso, \n    |  elapsed_time_millis,\n    |  traveled_distance_millimeters\n    |FROM manual_workouts \n    |WHERE user_id" + (this.userId == null ? " IS " : "=") + "? AND date_extended_iso = (SELECT MAX(date_extended_iso) FROM manual_workouts WHERE user_id" + (this.latestUserId != null ? "=" : " IS ") + "?)\n    |LIMIT 1\n    ", "|");
         ManualWorkoutQueries queries = ManualWorkoutQueries.this;
         final class LatestManualSummaryBinder extends Lambda implements Function1 {
            public LatestManualSummaryBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId user = LatestManualSummaryQuery.this.getUserId();
               // Parameter 1 is the outer user filter and parameter 2 is the subquery's; each
               // binds NULL when its id is null.
               statement.bindString(1, user == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().getUserIdAdapter().encode(user));
               UserId latestUser = LatestManualSummaryQuery.this.getLatestUserId();
               statement.bindString(2, latestUser != null ? (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().getUserIdAdapter().encode(latestUser) : null);
            }

            @Override
            public Object invoke(Object arg) {
               this.bind((SqlPreparedStatement) arg);
               return Unit.INSTANCE;
            }
         }
         // Two parameters, and a null identifier because the SQL text varies.
         return driver.executeQuery(null, sql, 2, new LatestManualSummaryBinder());
      }

      public final UserId getUserId() {
         return this.userId;
      }

      public final UserId getLatestUserId() {
         return this.latestUserId;
      }

      @Override
      public String toString() {
         return "ManualWorkouts.sq:selectLatestManualSummary";
      }
   }

    /**
     * Binds the workout id of a RemoteIdQuery, read from the query each time it executes.
     */
    public static final class RemoteIdBinder extends Lambda implements Function1 {
       public final ManualWorkoutQueries this$0;
       public final ManualWorkoutQueries.RemoteIdQuery query;

       public RemoteIdBinder(ManualWorkoutQueries queries, ManualWorkoutQueries.RemoteIdQuery query) {
          super(1);
          this.this$0 = queries;
          this.query = query;
       }

       public final void bind(SqlPreparedStatement statement) {
          Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
          statement.bindLong(1, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter().encode(this.query.getWorkoutId()));
       }

       @Override
       public Object invoke(Object arg) {
          this.bind((SqlPreparedStatement) arg);
          return Unit.INSTANCE;
       }
    }

    /**
     * Decodes column 0, the nullable api_workout_id, and passes it to the wrapped mapper.
     */
    public static final class RemoteIdMapper extends Lambda implements Function1 {
       public final Function1 $mapper;
       public final ManualWorkoutQueries this$0;

       public RemoteIdMapper(Function1 mapper, ManualWorkoutQueries queries) {
          super(1);
          this.$mapper = mapper;
          this.this$0 = queries;
       }

       public final Object invoke(SqlCursor cursor) {
          Intrinsics.checkNotNullParameter(cursor, "cursor");
          Function1 mapper = this.$mapper;
          String apiWorkoutIdValue = cursor.getString(0);
          return mapper.invoke(apiWorkoutIdValue == null ? null : (WorkoutId) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getApiWorkoutIdAdapter().decode(apiWorkoutIdValue));
       }

       @Override
       public Object invoke(Object arg) {
          return invoke((SqlCursor) arg);
       }
    }

    /**
     * Binds the remote id as parameter 1 and the local workout id as parameter 2 of the UPDATE in
     * updateRemoteId, in the order the SQL places them.
     */
    public static final class UpdateRemoteIdBinder extends Lambda implements Function1 {
       public final WorkoutId $apiWorkoutId;
       public final ManualWorkoutQueries this$0;
       public final ManualWorkoutId $workoutId;

       public UpdateRemoteIdBinder(WorkoutId apiWorkoutId, ManualWorkoutQueries queries, ManualWorkoutId workoutId) {
          super(1);
          this.$apiWorkoutId = apiWorkoutId;
          this.this$0 = queries;
          this.$workoutId = workoutId;
       }

       public final void bind(SqlPreparedStatement statement) {
          Intrinsics.checkNotNullParameter(statement, "$this$execute");
          WorkoutId apiWorkoutId = this.$apiWorkoutId;
          // A null remote id binds NULL without calling the adapter.
          statement.bindString(1, apiWorkoutId == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getApiWorkoutIdAdapter().encode(apiWorkoutId));
          statement.bindLong(2, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter().encode(this.$workoutId));
       }

       @Override
       public Object invoke(Object arg) {
          this.bind((SqlPreparedStatement) arg);
          return Unit.INSTANCE;
       }
    }

    /**
     * Binds the workout id of a WorkoutDetailsQuery as its single parameter.
     */
    public static final class WorkoutDetailsBinder extends Lambda implements Function1 {
       public final ManualWorkoutQueries this$0;
       public final ManualWorkoutQueries.WorkoutDetailsQuery query;

       public WorkoutDetailsBinder(ManualWorkoutQueries queries, ManualWorkoutQueries.WorkoutDetailsQuery query) {
          super(1);
          this.this$0 = queries;
          this.query = query;
       }

       public final void bind(SqlPreparedStatement statement) {
          Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
          statement.bindLong(1, (Long) ManualWorkoutQueries.access$getDatabase$p(this.this$0).getManualWorkoutsAdapter().getWorkoutIdAdapter().encode(this.query.getWorkoutId()));
       }

       @Override
       public Object invoke(Object arg) {
          this.bind((SqlPreparedStatement) arg);
          return Unit.INSTANCE;
       }
    }

    /**
     * Counts the manual_workouts rowed while nobody was logged in.
     */
    public Query<Long> countUnassigned() {
        // COUNT(*) without GROUP BY returns exactly one row, so column 0 exists even when no row
        // qualifies, and it then holds 0.
        return QueryKt.Query(-890224117, this.allWorkoutQueries, this.driver, "ManualWorkouts.sq", "countUnassigned", "SELECT COUNT(*) FROM manual_workouts WHERE user_id IS NULL", cursor -> cursor.getLong(0));
    }

    /**
     * Gives the manual_workouts rowed while nobody was logged in to the user who logs in now.
     */
    public void assignUnassigned(UserId userId) {
        // Example: three rows with NULL user_id all receive the encoded userId, and rows that
        // already have a user are not touched.
        this.driver.execute(-1532097634, "UPDATE manual_workouts SET user_id=? WHERE user_id IS NULL", 1, statement -> {
            statement.bindString(1, this.database.getManualWorkoutsAdapter().getUserIdAdapter().encode(userId));
            return kotlin.Unit.INSTANCE;
        });
        // Notified after the update, like the other writes, with the same identifier as execute.
        notifyQueries(-1532097634, () -> this.database.allQueries());
    }
}
