/*
 * Implements TrainingPlanDao for the training_plans table on top of a SQLDelight SqlDriver. The
 * write methods insertBlock, delete and update run a statement through a binder that encodes typed
 * values with the WorkoutDatabase column adapters. Each then calls notifyQueries with
 * database.allQueries() so registered queries learn that data changed. The read methods return
 * lazy Query objects whose nested classes are built with one of the listener lists held here.
 * Their execute() builds the SQL, binds parameters and returns a cursor that a row mapper class
 * converts, reaching adapters and the driver through databaseOf and driverOf.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import com.squareup.sqldelight.Query;

import java.util.List;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class TrainingPlanQueries extends TransacterImpl implements TrainingPlanDao {
   /**
    * Each list is given to one kind of Query at construction; copyOnWriteList lets notification
    * iterate a snapshot while listeners are added or removed.
    */
   public final List<Query<?>> allPlanQueries;
   public final SqlDriver driver;
   public final List<Query<?>> displayQueries;
   public final WorkoutDatabase database;
   public final List<Query<?>> lastInsertQueries;
   public final List<Query<?>> localIdQueries;
   public final List<Query<?>> remoteIdQueries;
   public final List<Query<?>> remotePlanQueries;
   public final List<Query<?>> titleQueries;
   public final List<Query<?>> uploadQueries;
   public final List<Query<?>> userPlanQueries;

   /**
    * super(driver) gives this class TransacterImpl's transaction and notification support;
    * database and driver must both be non-null.
    */
   public TrainingPlanQueries(WorkoutDatabase database, SqlDriver driver) {
      super(driver);
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.allPlanQueries = FunctionsJvmKt.copyOnWriteList();
      this.displayQueries = FunctionsJvmKt.copyOnWriteList();
      this.uploadQueries = FunctionsJvmKt.copyOnWriteList();
      this.lastInsertQueries = FunctionsJvmKt.copyOnWriteList();
      this.remoteIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.localIdQueries = FunctionsJvmKt.copyOnWriteList();
      this.userPlanQueries = FunctionsJvmKt.copyOnWriteList();
      this.remotePlanQueries = FunctionsJvmKt.copyOnWriteList();
      this.titleQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * The separate binder and mapper classes reach the column adapters only through this accessor,
    * passing the owning TrainingPlanQueries.
    */
   public static final WorkoutDatabase databaseOf(TrainingPlanQueries queries) {
      return queries.database;
   }

   /**
    * The nested query classes use this accessor in execute() to run their SQL on the same driver
    * as the writes.
    */
   public static final SqlDriver driverOf(TrainingPlanQueries queries) {
      return queries.driver;
   }

   /**
    * Only interval_blocks_json is checked for null. userId and remoteId may be null and are bound
    * as SQL NULL by InsertPlanBinder, while name is bound as given.
    */
   @Override
   public void insertBlock(UserId userId, String name, TrainingPlanBlocksJson interval_blocks_json, boolean savedByUser, RemotePlanId remoteId) {
      Intrinsics.checkNotNullParameter(interval_blocks_json, "interval_blocks_json");
      // The five placeholders match InsertPlanBinder's positions 1 to 5. The non-null identifier
      // lets the driver cache this fixed SQL as a prepared statement, and the same identifier is
      // passed to notifyQueries.
      this.driver.execute(1133737768, "INSERT INTO\n    training_plans(\n      user_id,\n      name,\n      interval_blocks_json,\n      saved_by_user,\n      remote_id\n    )\nVALUES(?,?,?,?,?)", 5, new InsertPlanBinder(userId, name, this, interval_blocks_json, savedByUser, remoteId));
      // Notification must follow execute, so that listeners re-run their queries only after the
      // row has been written.
      this.notifyQueries(1133737768, new Function0<List<? extends Query<?>>>() {
         @Override
         public final List<Query<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return TrainingPlanQueries.this.database.allQueries();
         }
      });
   }

   /**
    * Delegates to queryRemoteId with PlanIdFactory, so the result wraps the plan's remote_id, null
    * when unset, in a RemotePlanRef.
    */
   @Override
   public Query<RemotePlanRef> selectById(TrainingPlanId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.queryRemoteId(id, PlanIdFactory.INSTANCE);
   }

   /**
    * remoteId may be null, in which case LocalIdForQuery matches rows whose remote_id IS NULL.
    */
   @Override
   public Query<TrainingPlanId> selectByPlan(RemotePlanId remoteId) {
      return new LocalIdForQuery<>(remoteId, new Function1<SqlCursor, TrainingPlanId>() {
         @Override
         public final TrainingPlanId invoke(SqlCursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            ColumnAdapter<TrainingPlanId, Long> adapter = TrainingPlanQueries.databaseOf(TrainingPlanQueries.this).getTrainingPlansAdapter().getIdAdapter();
            // Column 0 is id; checkNotNull throws on NULL, and the Long is decoded into a
            // TrainingPlanId by the id adapter.
            Long id = cursor.getLong(0);
            Intrinsics.checkNotNull(id);
            return adapter.decode(id);
         }
      });
   }

   /**
    * Returns SQLite's last_insert_rowid(), the rowid of the most recent successful INSERT on the
    * connection. It is therefore meaningful right after insertBlock on the same connection. It is
    * registered on lastInsertQueries and mapped by LastInsertIdMapper.
    */
   @Override
   public Query<Long> count() {
      return QueryKt.Query(1691937449, this.lastInsertQueries, this.driver, "TrainingPlans.sq", "last_insert_rowid", "SELECT last_insert_rowid()", LastInsertIdMapper.INSTANCE);
   }

   /**
    * Builds the display query for userId, where null matches rows with a NULL user_id;
    * DisplayRowMapper decodes each row and hands its four columns to mapper.
    */
   @Override
   public <T> Query<T> mapQuery(UserId userId, Function4<? super TrainingPlanId, ? super RemotePlanId, ? super String, ? super TrainingPlanBlocksJson, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new SelectForDisplayQuery<>(userId, new DisplayRowMapper(mapper, this));
   }

   /**
    * Returns the plan's name wrapped in FindTitleById, via queryTitleById and TitleFactory.
    */
   @Override
   public Query<FindTitleById> selectSummary(TrainingPlanId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.queryTitleById(id, TitleFactory.INSTANCE);
   }

   /**
    * Returns all five stored columns of one plan as an UploadPlan, built by UploadRowMapper and
    * then UploadFactory.
    */
   @Override
   public Query<UploadPlan> selectDetails(TrainingPlanId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return this.queryForUpload(id, UploadFactory.INSTANCE);
   }

   /**
    * ColumnStringMapper passes column 0, the name, to mapper unchanged, including a NULL name as
    * null.
    */
   public <T> Query<T> queryTitleById(TrainingPlanId id, Function1<? super String, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new FindTitleByIdQuery<>(id, new ColumnStringMapper(mapper));
   }

   /**
    * The nested query constructors take their listener list from these getters, which fixes the
    * list that each query kind is registered with.
    */
   public final List<Query<?>> getAllPlanQueries() {
      return this.allPlanQueries;
   }

   public final List<Query<?>> getDisplayQueries() {
      return this.displayQueries;
   }

   public final List<Query<?>> getLocalIdQueries() {
      return this.localIdQueries;
   }

   public final List<Query<?>> getRemoteIdQueries() {
      return this.remoteIdQueries;
   }

   public final List<Query<?>> getRemotePlanQueries() {
      return this.remotePlanQueries;
   }

   public final List<Query<?>> getTitleQueries() {
      return this.titleQueries;
   }

   public final List<Query<?>> getUploadQueries() {
      return this.uploadQueries;
   }

   public final List<Query<?>> getUserPlanQueries() {
      return this.userPlanQueries;
   }

   /**
    * Removes the row whose id matches. The statement has one placeholder, and its fixed SQL is
    * given a cache identifier that notifyQueries reuses.
    */
   @Override
   public void delete(TrainingPlanId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.driver.execute(982071834, "DELETE FROM training_plans\nWHERE id=?", 1, new Function1() {
         // The id is encoded by the id adapter into the Long stored in the id column and bound at
         // position 1.
         public final void bindArgs(SqlPreparedStatement $this$execute) {
            Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
            Long planId = (Long) TrainingPlanQueries.databaseOf(TrainingPlanQueries.this)
               .getTrainingPlansAdapter()
               .getIdAdapter()
               .encode(id);
            $this$execute.bindLong(1, planId);
         }

         @Override
         public Object invoke(Object statement) {
            this.bindArgs((SqlPreparedStatement) statement);
            return Unit.INSTANCE;
         }
      });
      // Listeners are notified even when no row matched the id, because notification does not
      // depend on the statement's effect.
      this.notifyQueries(982071834, new Function0<List<? extends Query<?>>>() {
         @Override
         public final List<Query<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return TrainingPlanQueries.this.database.allQueries();
         }
      });
   }

   /**
    * Sets remote_id on the row with the given id, and a null remoteId clears it to NULL through
    * UpdateRemoteIdBinder. Rows are matched only by id, so an unknown id changes nothing, yet
    * listeners are still notified.
    */
   @Override
   public void update(RemotePlanId remoteId, TrainingPlanId id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.driver.execute(-1193779340, "UPDATE training_plans\nSET remote_id=?\nWHERE id=?", 2, new UpdateRemoteIdBinder(remoteId, this, id));
      this.notifyQueries(-1193779340, new Function0<List<? extends Query<?>>>() {
         @Override
         public final List<Query<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return TrainingPlanQueries.this.database.allQueries();
         }
      });
   }

   /**
    * RemoteIdMapper decodes column 0 into a RemotePlanId, or null, before mapper sees it.
    */
   public <T> Query<T> queryRemoteId(TrainingPlanId id, Function1<? super RemotePlanId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new RemoteIdForQuery<>(id, new RemoteIdMapper(mapper, this));
   }

   /**
    * UploadRowMapper decodes the five columns in SELECT order and passes them to mapper, whose
    * parameter order must be id, name, blocks JSON, saved flag and remote id.
    */
   public <T> Query<T> queryForUpload(TrainingPlanId id, Function5<? super TrainingPlanId, ? super String, ? super TrainingPlanBlocksJson, ? super Boolean, ? super RemotePlanId, ? extends T> mapper) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      return new SelectForUploadQuery<>(id, new UploadRowMapper(mapper, this));
   }

   /**
    * Query for the ids of the plans that carry a given remote id. It is registered on
    * localIdQueries, and the cursor mapper given to the constructor turns each row into a value.
    */
   public final class LocalIdForQuery<T> extends Query<T> {
      public final RemotePlanId remoteId;

      public LocalIdForQuery(RemotePlanId remoteId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getLocalIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.remoteId = remoteId;
      }

      @Override
      public SqlCursor execute() {
         // trimMargin drops the leading blank line and the text up to each '|'. For a non-null
         // remoteId this gives SELECT id, FROM training_plans, WHERE remote_id=? on three lines;
         // for null the last line reads WHERE remote_id IS ?.
         SqlDriver driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         // a NULL remote id has to be compared with IS instead of =
         String sql = StringsKt.trimMargin(
            new StringBuilder()
               .append("\n    |SELECT id\n    |FROM training_plans\n    |WHERE remote_id")
               .append(this.remoteId == null ? " IS " : "=")
               .append("?\n    ")
               .toString(), "|");
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // The identifier is null because the SQL text differs between the IS and = forms, so no
         // single cached statement is shared; binding NULL with IS ? matches NULL rows, whereas =
         // ? would match none.
         return driver.executeQuery(null, sql, 1, new Function1() {
            public final void bindArgs(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               RemotePlanId remoteId = LocalIdForQuery.this.getRemoteId();
               String encoded;
               // A null remote id is bound as SQL NULL for the IS form; otherwise the remote-id
               // adapter produces the stored string.
               if (remoteId == null) {
                  encoded = null;
               } else {
                  encoded = (String)TrainingPlanQueries.databaseOf(queries)
                     .getTrainingPlansAdapter()
                     .getRemoteIdAdapter()
                     .encode(remoteId);
               }

               $this$executeQuery.bindString(1, encoded);
            }

            @Override
            public Object invoke(Object statement) {
               this.bindArgs((SqlPreparedStatement) statement);
               return Unit.INSTANCE;
            }
         });
      }

      public final RemotePlanId getRemoteId() {
         return this.remoteId;
      }

      @Override
      public String toString() {
         return "TrainingPlans.sq:localIdFor";
      }
   }

   /**
    * Query for the remote_id of one plan by id, registered on remoteIdQueries; RemoteIdBinder
    * reads getId() to bind the parameter.
    */
   public final class RemoteIdForQuery<T> extends Query<T> {
      public final TrainingPlanId id;

      public RemoteIdForQuery(TrainingPlanId id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getRemoteIdQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // id is non-null, so the SQL text is fixed and a cache identifier can be passed, unlike
         // the null-aware queries.
         return driver.executeQuery(-464635399, "SELECT remote_id\nFROM training_plans\nWHERE id=?", 1, new RemoteIdBinder(queries, this));
      }

      public final TrainingPlanId getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "TrainingPlans.sq:remoteIdFor";
      }
   }

   /**
    * Lists one user's plans that have a name and have saved_by_user=1, registered on
    * displayQueries. Its rows come back in the column order id, remote_id, name,
    * interval_blocks_json that DisplayRowMapper expects.
    */
   public final class SelectForDisplayQuery<T> extends Query<T> {
      public final UserId userId;

      public SelectForDisplayQuery(UserId userId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getDisplayQueries(), mapper);
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.userId = userId;
      }

      @Override
      public SqlCursor execute() {
         // For example, with userId null the WHERE clause becomes WHERE user_id IS ? AND name IS
         // NOT NULL AND saved_by_user=1, and NULL is bound to the placeholder.
         SqlDriver driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         // a NULL user id has to be compared with IS instead of =
         String sql = StringsKt.trimMargin(
            new StringBuilder()
               .append("\n    |SELECT\n    |    id,\n    |    remote_id,\n    |    name,\n    |    interval_blocks_json\n    |FROM training_plans\n    |WHERE user_id")
               .append(this.userId == null ? " IS " : "=")
               .append("? AND name IS NOT NULL AND saved_by_user=1\n    ")
               .toString(), "|");
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // No cache identifier is passed, because the SQL text depends on whether userId is null.
         return driver.executeQuery(null, sql, 1, new Function1() {
            public final void bindArgs(SqlPreparedStatement $this$executeQuery) {
               Intrinsics.checkNotNullParameter($this$executeQuery, "$this$executeQuery");
               UserId userId = SelectForDisplayQuery.this.getUserId();
               String encoded;
               // A null userId is bound as SQL NULL; otherwise the user-id adapter encodes it to
               // the stored string.
               if (userId == null) {
                  encoded = null;
               } else {
                  encoded = (String)TrainingPlanQueries.databaseOf(queries)
                     .getTrainingPlansAdapter()
                     .getUserIdAdapter()
                     .encode(userId);
               }

               $this$executeQuery.bindString(1, encoded);
            }

            @Override
            public Object invoke(Object statement) {
               this.bindArgs((SqlPreparedStatement) statement);
               return Unit.INSTANCE;
            }
         });
      }

      public final UserId getUserId() {
         return this.userId;
      }

      @Override
      public String toString() {
         return "TrainingPlans.sq:selectForDisplay";
      }
   }

   /**
    * Reads all five stored columns of one plan by id, registered on uploadQueries; UploadIdBinder
    * binds getId(), and the column order matches what UploadRowMapper reads.
    */
   public final class SelectForUploadQuery<T> extends Query<T> {
      public final TrainingPlanId id;

      public SelectForUploadQuery(TrainingPlanId id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getUploadQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // The fixed SQL selects columns in the order id, name, interval_blocks_json,
         // saved_by_user, remote_id, which UploadRowMapper reads by position 0 to 4.
         return driver.executeQuery(1861135103, "SELECT\n    id,\n    name,\n    interval_blocks_json,\n    saved_by_user,\n    remote_id\nFROM training_plans\nWHERE id=?", 1, new UploadIdBinder(queries, this));
      }

      public final TrainingPlanId getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "TrainingPlans.sq:selectForUpload";
      }
   }

   /**
    * Reads only the name of one plan, registered on titleQueries; TitleQueryBinder binds getId(),
    * and a NULL name reaches the mapper as null.
    */
   public final class FindTitleByIdQuery<T> extends Query<T> {
      public final TrainingPlanId id;

      public FindTitleByIdQuery(TrainingPlanId id, Function1<? super SqlCursor, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getTitleQueries(), mapper);
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(mapper, "mapper");
         this.id = id;
      }

      @Override
      public SqlCursor execute() {
         SqlDriver driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // The SQL is fixed because id is non-null, so a cache identifier is passed to the driver.
         return driver.executeQuery(418435394, "SELECT name\nFROM training_plans\nWHERE id=?", 1, new TitleQueryBinder(queries, this));
      }

      public final TrainingPlanId getId() {
         return this.id;
      }

      @Override
      public String toString() {
         return "TrainingPlans.sq:findTitleById";
      }
   }
}
