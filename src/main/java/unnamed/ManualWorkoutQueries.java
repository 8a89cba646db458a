package unnamed;

import j$.time.Duration;
import j$.time.ZonedDateTime;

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

/**
 * Reads and writes the manual_workouts table. Each list field collects the query objects of one
 * query kind. The public getters expose them so other query classes can hand them to e1 after
 * their own writes.
 */
public final class ManualWorkoutQueries extends jf7 implements ManualWorkoutsQueries {
   public final WorkoutDatabase database;
   public final wj6 driver;
   public final List<xo4<?>> lastInsertRowIdQueries;
   public final List<xo4<?>> workoutSummariesQueries;
   public final List<xo4<?>> workoutDetailsQueries;
   public final List<xo4<?>> pendingWorkoutsQueries;
   public final List<xo4<?>> remoteIdQueries;
   public final List<xo4<?>> latestManualSummaryQueries;
   public final List<xo4<?>> allWorkoutQueries;
   public final List<xo4<?>> amountsOfRowsDeletedQueries;

   public ManualWorkoutQueries(WorkoutDatabase database, wj6 driver) {
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      super(driver);
      this.database = database;
      this.driver = driver;
      // Each field gets its own ib2.a() result, one list per query kind.
      this.lastInsertRowIdQueries = ib2.a();
      this.workoutSummariesQueries = ib2.a();
      this.workoutDetailsQueries = ib2.a();
      this.pendingWorkoutsQueries = ib2.a();
      this.remoteIdQueries = ib2.a();
      this.latestManualSummaryQueries = ib2.a();
      this.allWorkoutQueries = ib2.a();
      this.amountsOfRowsDeletedQueries = ib2.a();
   }

   public static final WorkoutDatabase access$getDatabase$p(ManualWorkoutQueries queries) {
      return queries.database;
   }

   public static final wj6 access$getDriver$p(ManualWorkoutQueries queries) {
      return queries.driver;
   }

   /**
    * Reads only api_workout_id. When the row has no remote id yet, the result holds a
    * RemoteWorkout wrapping null.
    */
   @Override
   public xo4<RemoteWorkout> selectWorkout(ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      return this.workoutById(workoutId, WorkoutIdMapper.INSTANCE);
   }

   @Override
   public xo4<Long> lastInsertRowId() {
      return ap4.a(-1649236605, this.lastInsertRowIdQueries, this.driver, "ManualWorkouts.sq", "lastInsertRowId", "SELECT last_insert_rowid()", LastInsertRowIdMapper.INSTANCE);
   }

   /**
    * Date, elapsed time and distance are required. User id, stroke count, note and intensity may
    * be null and are stored as NULL. workout_id is not listed, so the database assigns it; read it
    * back with lastInsertRowId.
    */
   @Override
   public void insertWorkout(UserId userId, ZonedDateTime dateExtendedIso, Duration elapsedTimeMillis, Distance2 traveledDistanceMillimeters, Integer strokeCount, Heartrate note, Difficulty intensity) {
      Intrinsics.checkNotNullParameter(dateExtendedIso, "date_extended_iso");
      Intrinsics.checkNotNullParameter(elapsedTimeMillis, "elapsed_time_millis");
      Intrinsics.checkNotNullParameter(traveledDistanceMillimeters, "traveled_distance_millimeters");
      // The seven placeholders follow the column order written here. InsertWorkoutBinder fills
      // indices 1 to 7 in the same order, so both must change together.
      this.driver.F1(-438922884, "INSERT INTO manual_workouts(\n  user_id,\n  date_extended_iso,\n  elapsed_time_millis,\n  traveled_distance_millimeters,\n  stroke_count,\n  note,\n  intensity\n) VALUES (?,?,?,?,?,?,?)", 7, new InsertWorkoutBinder(userId, this, dateExtendedIso, elapsedTimeMillis, traveledDistanceMillimeters, strokeCount, note, intensity));
      // Builds the lists handed to e1 once the insert has run. The lists are gathered when
      // invoked, not when this object is created.
      final class InsertWorkoutQueries extends Lambda<List<? extends xo4<?>>> implements Function0<List<? extends xo4<?>>> {
         public InsertWorkoutQueries() {
            super(0);
         }

         @Override
         public final List<xo4<?>> invoke() {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutSummariesQueries(), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesLatestSummaryQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getWorkoutNotesQueries().getNotesWorkoutSummariesQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesAllWorkoutQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesRemoteIdQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesPendingWorkoutsQueries());
         }
      }

      this.e1(-438922884, new InsertWorkoutQueries());
   }

   @Override
   public <T> xo4<T> pendingWorkouts(Function2<? super ManualWorkoutId, ? super UserId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return ap4.a(-1019046710, this.pendingWorkoutsQueries, this.driver, "ManualWorkouts.sq", "pendingWorkouts", "SELECT\n  workout_id,\n  user_id\nFROM manual_workouts\nWHERE user_id NOT NULL\nAND uploaded=0", new PendingWorkoutsMapper(mapper, this));
   }

   @Override
   public <T> xo4<T> workoutDetails(ManualWorkoutId workoutId, Function7<? super ZonedDateTime, ? super Duration, ? super Distance2, ? super Integer, ? super Heartrate, ? super Difficulty, ? super Cadence, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new WorkoutDetailsQuery<>(workoutId, new WorkoutDetailsMapper(mapper, this));
   }

   @Override
   public void updateRemoteId(WorkoutId apiWorkoutId, ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      this.driver.F1(-171140704, "UPDATE manual_workouts\nSET api_workout_id=?\nWHERE workout_id=?", 2, new UpdateRemoteIdBinder(apiWorkoutId, this, workoutId));
      final class UpdateRemoteIdQueries extends Lambda<List<? extends xo4<?>>> implements Function0<List<? extends xo4<?>>> {
         public UpdateRemoteIdQueries() {
            super(0);
         }

         @Override
         public final List<xo4<?>> invoke() {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutSummariesQueries(), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesLatestSummaryQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getWorkoutNotesQueries().getNotesWorkoutSummariesQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesAllWorkoutQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesRemoteIdQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesPendingWorkoutsQueries());
         }
      }

      this.e1(-171140704, new UpdateRemoteIdQueries());
   }

   @Override
   public xo4<Long> amountsOfRowsDeleted() {
      return ap4.a(1085105105, this.amountsOfRowsDeletedQueries, this.driver, "ManualWorkouts.sq", "amountsOfRowsDeleted", "SELECT changes()", ChangesCountMapper.INSTANCE);
   }

   @Override
   public void deleteByApiWorkoutId(WorkoutId apiWorkoutId) {
      // a null id has to be compared with IS instead of =
      String comparison = apiWorkoutId == null ? " IS " : "=";
      // The SQL text depends on whether the argument is null, so no fixed statement number is
      // passed here, unlike the other writes.
      this.driver.F1(null, "DELETE FROM manual_workouts WHERE api_workout_id" + comparison + '?', 1, new ApiWorkoutIdBinder(apiWorkoutId, this));
      final class DeleteByApiWorkoutIdQueries extends Lambda<List<? extends xo4<?>>> implements Function0<List<? extends xo4<?>>> {
         public DeleteByApiWorkoutIdQueries() {
            super(0);
         }

         @Override
         public final List<xo4<?>> invoke() {
            // Unlike insert, updateRemoteId and markUploaded, a delete also hands the results
            // query lists to e1.
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutSummariesQueries(), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesLatestSummaryQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getWorkoutNotesQueries().getNotesWorkoutSummariesQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsPendingWorkoutsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesAllWorkoutQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesRemoteIdQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesPendingWorkoutsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsAllWorkoutQueries());
         }
      }

      // e1 still gets a fixed number even though F1 got null above.
      this.e1(-1877139465, new DeleteByApiWorkoutIdQueries());
   }

   public final List<xo4<?>> getAllWorkoutQueries() {
      return this.allWorkoutQueries;
   }

   @Override
   public <T> xo4<T> workoutSummaries(UserId userId, Function5<? super ManualWorkoutId, ? super ZonedDateTime, ? super Duration, ? super Distance2, ? super WorkoutId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new WorkoutSummariesQuery<>(userId, new WorkoutSummariesMapper(mapper, this));
   }

   public final List<xo4<?>> getPendingWorkoutsQueries() {
      return this.pendingWorkoutsQueries;
   }

   @Override
   public void markUploaded(ManualWorkoutId workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      final class MarkUploadedBinder extends Lambda implements Function1 {
         public MarkUploadedBinder() {
            super(1);
         }

         public final void bind(dk6 statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            statement.r(1, (Long) ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getManualWorkoutsAdapter().workoutIdAdapter().a(workoutId));
         }

         @Override
         public Object invoke(Object arg) {
            this.bind((dk6) arg);
            return Unit.INSTANCE;
         }
      }

      this.driver.F1(-278962992, "UPDATE manual_workouts\nSET uploaded=1\nWHERE workout_id=?", 1, new MarkUploadedBinder());
      final class MarkUploadedQueries extends Lambda<List<? extends xo4<?>>> implements Function0<List<? extends xo4<?>>> {
         public MarkUploadedQueries() {
            super(0);
         }

         @Override
         public final List<xo4<?>> invoke() {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutSummariesQueries(), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesLatestSummaryQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getWorkoutNotesQueries().getNotesWorkoutSummariesQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesAllWorkoutQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesRemoteIdQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesPendingWorkoutsQueries());
         }
      }

      this.e1(-278962992, new MarkUploadedQueries());
   }

   public final List<xo4<?>> getRemoteIdQueries() {
      return this.remoteIdQueries;
   }

   public final List<xo4<?>> getLatestManualSummaryQueries() {
      return this.latestManualSummaryQueries;
   }

   @Override
   public xo4<SelectLatestManualSummary> selectLatestManualSummary(UserId userId, UserId latestUserId) {
      return this.latestManualSummaryMapped(userId, latestUserId, WorkoutCreator.INSTANCE);
   }

   public final List<xo4<?>> getWorkoutDetailsQueries() {
      return this.workoutDetailsQueries;
   }

   public final List<xo4<?>> getWorkoutSummariesQueries() {
      return this.workoutSummariesQueries;
   }

   public <T> xo4<T> workoutById(ManualWorkoutId workoutId, Function1<? super WorkoutId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(workoutId, "workout_id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new RemoteIdQuery<>(workoutId, new RemoteIdMapper(mapper, this));
   }

   /**
    * Same query as selectLatestManualSummary, with a caller-supplied mapper over the four selected
    * columns.
    */
   public <T> xo4<T> latestManualSummaryMapped(UserId userId, UserId latestUserId, Function4<? super ManualWorkoutId, ? super ZonedDateTime, ? super Duration, ? super Distance2, ? extends T> mapper) {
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

         public final void bind(dk6 statement) {
            Intrinsics.checkNotNullParameter(statement, "$this$execute");
            statement.r(1, (Long) ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getManualWorkoutsAdapter().workoutIdAdapter().a(workoutId));
         }

         @Override
         public Object invoke(Object arg) {
            this.bind((dk6) arg);
            return Unit.INSTANCE;
         }
      }

      // Deleting an id that is not present changes nothing, and amountsOfRowsDeleted then returns
      // 0.
      this.driver.F1(-590588818, "DELETE FROM manual_workouts WHERE workout_id=?", 1, new DeleteWorkoutBinder());
      final class DeleteWorkoutQueries extends Lambda<List<? extends xo4<?>>> implements Function0<List<? extends xo4<?>>> {
         public DeleteWorkoutQueries() {
            super(0);
         }

         @Override
         public final List<xo4<?>> invoke() {
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutSummariesQueries(), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesLatestSummaryQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getWorkoutNotesQueries().getNotesWorkoutSummariesQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsPendingWorkoutsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesAllWorkoutQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesWorkoutDetailsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesRemoteIdQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getStrokesQueries().getStrokesPendingWorkoutsQueries()), ManualWorkoutQueries.access$getDatabase$p(ManualWorkoutQueries.this).getResultsQueries().getResultsAllWorkoutQueries());
         }
      }

      this.e1(-590588818, new DeleteWorkoutQueries());
   }

   /**
    * The SQL is rebuilt on every b() call, because the WHERE operator depends on whether userId is
    * null.
    */
   public final class WorkoutSummariesQuery<T> extends xo4<T> {
      public final UserId userId;

      public WorkoutSummariesQuery(UserId userId, Function1<? super bi6, ? extends T> mapper) {
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         super(ManualWorkoutQueries.this.getWorkoutSummariesQueries(), mapper);
         this.userId = userId;
      }

      @Override
      public bi6 b() {
         wj6 driver = ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this);
         // "= NULL" never matches in SQL, so a null userId needs IS. The binder below binds NULL
         // in exactly that case; operator and binding must agree on null.
         String sql = zo6.h("\n    |SELECT\n    |  workout_id,\n    |  date_extended_iso,\n    |  elapsed_time_millis,\n    |  traveled_distance_millimeters,\n    |  api_workout_id\n    |FROM manual_workouts\n    |WHERE user_id" + (this.userId == null ? " IS " : "=") + "?\n    ", null, 1, null);
         ManualWorkoutQueries queries = ManualWorkoutQueries.this;
         final class WorkoutSummariesBinder extends Lambda implements Function1 {
            public WorkoutSummariesBinder() {
               super(1);
            }

            public final void bind(dk6 statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId user = WorkoutSummariesQuery.this.getUserId();
               statement.q(1, user == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().userIdAdapter().a(user));
            }

            @Override
            public Object invoke(Object arg) {
               this.bind((dk6) arg);
               return Unit.INSTANCE;
            }
         }
         // The statement number is null because the SQL text varies with userId. There is one
         // parameter.
         return driver.s1(null, sql, 1, new WorkoutSummariesBinder());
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
    * Fixed SQL, so unlike the summaries query it passes a constant statement number.
    */
   public final class WorkoutDetailsQuery<T> extends xo4<T> {
      public final ManualWorkoutId workoutId;

      public WorkoutDetailsQuery(ManualWorkoutId workoutId, Function1<? super bi6, ? extends T> mapper) {
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(workoutId, "workout_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         super(ManualWorkoutQueries.this.getWorkoutDetailsQueries(), mapper);
         this.workoutId = workoutId;
      }

      @Override
      public bi6 b() {
         // The LEFT JOIN keeps the workout row when no matching user_weight row exists.
         return ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this).s1(-1951668056, "SELECT\n  manual_workouts.date_extended_iso,\n  manual_workouts.elapsed_time_millis,\n  manual_workouts.traveled_distance_millimeters,\n  manual_workouts.stroke_count,\n  manual_workouts.note,\n  manual_workouts.intensity,\n  user_weight.weight_grams\nFROM manual_workouts\nLEFT JOIN user_weight\nON manual_workouts.workout_id=user_weight.manual_workout_id\nWHERE manual_workouts.workout_id=?", 1, new WorkoutDetailsBinder(ManualWorkoutQueries.this, this));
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
    * Yields at most one row because of LIMIT 1, and no row for an unknown workoutId. Its toString
    * name is remoteIdFor, not the method name.
    */
   public final class RemoteIdQuery<T> extends xo4<T> {
      public final ManualWorkoutId workoutId;

      public RemoteIdQuery(ManualWorkoutId workoutId, Function1<? super bi6, ? extends T> mapper) {
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(workoutId, "workout_id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         super(ManualWorkoutQueries.this.getRemoteIdQueries(), mapper);
         this.workoutId = workoutId;
      }

      @Override
      public bi6 b() {
         return ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this).s1(558003237, "SELECT api_workout_id FROM manual_workouts WHERE workout_id=? LIMIT 1", 1, new RemoteIdBinder(ManualWorkoutQueries.this, this));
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
    * Two independent user ids, each compared with IS or = according to its own null-ness.
    */
   public final class LatestManualSummaryQuery<T> extends xo4<T> {
      public final UserId userId;
      public final UserId latestUserId;

      public LatestManualSummaryQuery(UserId userId, UserId latestUserId, Function1<? super bi6, ? extends T> mapper) {
         Intrinsics.checkNotNullParameter(ManualWorkoutQueries.this, "this$0");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         super(ManualWorkoutQueries.this.getLatestManualSummaryQueries(), mapper);
         this.userId = userId;
         this.latestUserId = latestUserId;
      }

      @Override
      public bi6 b() {
         wj6 driver = ManualWorkoutQueries.access$getDriver$p(ManualWorkoutQueries.this);
         // MAX compares the stored date text, so "latest" means the greatest string that
         // dateExtendedIsoAdapter produces. If latestUserId has no rows, MAX is NULL and nothing
         // matches. Equal dates still give one row because of LIMIT 1.
         String sql = zo6.h("\n    |SELECT \n    |  workout_id, \n    |  date_extended_iso, \n    |  elapsed_time_millis,\n    |  traveled_distance_millimeters\n    |FROM manual_workouts \n    |WHERE user_id" + (this.userId == null ? " IS " : "=") + "? AND date_extended_iso = (SELECT MAX(date_extended_iso) FROM manual_workouts WHERE user_id" + (this.latestUserId != null ? "=" : " IS ") + "?)\n    |LIMIT 1\n    ", null, 1, null);
         ManualWorkoutQueries queries = ManualWorkoutQueries.this;
         final class LatestManualSummaryBinder extends Lambda implements Function1 {
            public LatestManualSummaryBinder() {
               super(1);
            }

            public final void bind(dk6 statement) {
               Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
               UserId user = LatestManualSummaryQuery.this.getUserId();
               statement.q(1, user == null ? null : (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().userIdAdapter().a(user));
               UserId latestUser = LatestManualSummaryQuery.this.getLatestUserId();
               // Parameter 2 belongs to the subquery. It is bound null exactly when the subquery
               // operator above chose IS.
               statement.q(2, latestUser != null ? (String) ManualWorkoutQueries.access$getDatabase$p(queries).getManualWorkoutsAdapter().userIdAdapter().a(latestUser) : null);
            }

            @Override
            public Object invoke(Object arg) {
               this.bind((dk6) arg);
               return Unit.INSTANCE;
            }
         }
         return driver.s1(null, sql, 2, new LatestManualSummaryBinder());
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
}
