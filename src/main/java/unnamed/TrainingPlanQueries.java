package unnamed;

import java.util.List;

import pelsanor.connect.sqldelight.trainingplans.TrainingPlanBlocksJson;

/**
 * Holds the statements for the training_plans table. Each query class below passes one of this
 * class's lists to its superclass constructor, and each write passes the same number to both
 * driver calls it makes.
 */
public final class TrainingPlanQueries extends jf7 implements TrainingPlanDao {
   /**
    * localIdFor uses localIdQueries, remoteIdFor uses remoteIdQueries, selectForDisplay uses
    * displayQueries, selectForUpload uses uploadQueries, findTitleById uses titleQueries and
    * last_insert_rowid uses lastInsertQueries.
    */
   public final List<xo4<?>> allPlanQueries;
   public final wj6 driver;
   public final List<xo4<?>> displayQueries;
   public final WorkoutDatabase database;
   public final List<xo4<?>> lastInsertQueries;
   public final List<xo4<?>> localIdQueries;
   public final List<xo4<?>> remoteIdQueries;
   public final List<xo4<?>> remotePlanQueries;
   public final List<xo4<?>> titleQueries;
   public final List<xo4<?>> uploadQueries;
   public final List<xo4<?>> userPlanQueries;

   public TrainingPlanQueries(WorkoutDatabase database, wj6 driver) {
      super(driver);
      yz2.g(database, "database");
      yz2.g(driver, "driver");
      this.database = database;
      this.driver = driver;
      this.allPlanQueries = ib2.a();
      this.displayQueries = ib2.a();
      this.uploadQueries = ib2.a();
      this.lastInsertQueries = ib2.a();
      this.remoteIdQueries = ib2.a();
      this.localIdQueries = ib2.a();
      this.userPlanQueries = ib2.a();
      this.remotePlanQueries = ib2.a();
      this.titleQueries = ib2.a();
   }

   /**
    * Static accessors so the binder and mapper classes outside this class can reach the adapters
    * and the driver.
    */
   public static final WorkoutDatabase databaseOf(TrainingPlanQueries queries) {
      return queries.database;
   }

   public static final wj6 driverOf(TrainingPlanQueries queries) {
      return queries.driver;
   }

   /**
    * userId, name and remoteId may be null and are stored as NULL. The blocks JSON is required.
    */
   @Override
   public void insertBlock(UserId userId, String name, TrainingPlanBlocksJson interval_blocks_json, boolean savedByUser, RemotePlanId remoteId) {
      yz2.g(interval_blocks_json, "interval_blocks_json");
      // The binder fills the five placeholders in column-list order: user_id, name,
      // interval_blocks_json, saved_by_user, remote_id.
      this.driver.F1(1133737768, "INSERT INTO\n    training_plans(\n      user_id,\n      name,\n      interval_blocks_json,\n      saved_by_user,\n      remote_id\n    )\nVALUES(?,?,?,?,?)", 5, new InsertPlanBinder(userId, name, this, interval_blocks_json, savedByUser, remoteId));
      // Insert, delete and update list the same ten query lists, passed with the statement's own
      // number. A new list that depends on this table must be added to all three.
      this.e1(1133737768, new z92<List<? extends xo4<?>>>() {
         @Override
         public final List<xo4<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return ba0.b0(
               ba0.b0(
                  ba0.b0(
                     ba0.b0(
                        ba0.b0(
                           ba0.b0(
                              ba0.b0(
                                 ba0.b0(
                                    ba0.b0(
                                       ba0.b0(
                                          TrainingPlanQueries.databaseOf(queries).getWorkoutZonesQueries().getZonePlanQueries(),
                                          TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getAllPlanQueries()
                                       ),
                                       TrainingPlanQueries.databaseOf(queries)
                                          .getUserWeightQueries()
                                          .getWeightPlanQueries()
                                    ),
                                    TrainingPlanQueries.databaseOf(queries)
                                       .getPreferenceQueries()
                                       .getPreferencePlanQueries()
                                 ),
                                 TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getDisplayQueries()
                              ),
                              TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getLocalIdQueries()
                           ),
                           TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemoteIdQueries()
                        ),
                        TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getTitleQueries()
                     ),
                     TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemotePlanQueries()
                  ),
                  TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUserPlanQueries()
               ),
               TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUploadQueries()
            );
         }
      });
   }

   /**
    * The remote id is wrapped even when the row's remote_id is NULL, so a found row always gives a
    * RemotePlanRef.
    */
   @Override
   public xo4<RemotePlanRef> lookupById(TrainingPlanId id) {
      yz2.g(id, "id");
      return this.queryRemoteId(id, PlanIdFactory.INSTANCE);
   }

   /**
    * remoteId may be null. That looks up rows that have no remote id yet.
    */
   @Override
   public xo4<TrainingPlanId> lookupByPlan(RemotePlanId remoteId) {
      return new LocalIdForQuery<>(remoteId, new ba2<bi6, TrainingPlanId>() {
         @Override
         public final TrainingPlanId invoke(bi6 cursor) {
            yz2.g(cursor, "cursor");
            oa0<TrainingPlanId, Long> adapter = TrainingPlanQueries.databaseOf(TrainingPlanQueries.this).getTrainingPlansAdapter().getIdAdapter();
            // Column 0 is the id, the only selected column.
            Long id = cursor.u0(0);
            yz2.e(id);
            return adapter.b(id);
         }
      });
   }

   /**
    * SQLite reports the rowid of the latest insert on the same connection. Read it right after
    * insertBlock to get the new plan's id.
    */
   @Override
   public xo4<Long> mostRecentInsert() {
      return ap4.a(1691937449, this.lastInsertQueries, this.driver, "TrainingPlans.sq", "last_insert_rowid", "SELECT last_insert_rowid()", LastInsertIdMapper.INSTANCE);
   }

   /**
    * Yields only rows with a non-null name and saved_by_user=1. Plans inserted with savedByUser
    * false never appear here.
    */
   @Override
   public <T> xo4<T> mapQuery(UserId userId, ta2<? super TrainingPlanId, ? super RemotePlanId, ? super String, ? super TrainingPlanBlocksJson, ? extends T> mapper) {
      yz2.g(mapper, "mapper");
      return new SelectForDisplayQuery<>(userId, new DisplayRowMapper(mapper, this));
   }

   /**
    * The name column may be NULL, so FindTitleById may carry a null name.
    */
   @Override
   public xo4<FindTitleById> selectSummary(TrainingPlanId id) {
      yz2.g(id, "id");
      return this.queryTitleById(id, TitleFactory.INSTANCE);
   }

   /**
    * Unlike the display query, this one does not filter on name or saved_by_user, so every row can
    * be read for upload.
    */
   @Override
   public xo4<UploadPlan> selectDetails(TrainingPlanId id) {
      yz2.g(id, "id");
      return this.queryForUpload(id, UploadFactory.INSTANCE);
   }

   /**
    * Reads only column 0, name.
    */
   public <T> xo4<T> queryTitleById(TrainingPlanId id, ba2<? super String, ? extends T> mapper) {
      yz2.g(id, "id");
      yz2.g(mapper, "mapper");
      return new FindTitleByIdQuery<>(id, new ColumnStringMapper(mapper));
   }

   public final List<xo4<?>> getAllPlanQueries() {
      return this.allPlanQueries;
   }

   public final List<xo4<?>> getDisplayQueries() {
      return this.displayQueries;
   }

   public final List<xo4<?>> getLocalIdQueries() {
      return this.localIdQueries;
   }

   public final List<xo4<?>> getRemoteIdQueries() {
      return this.remoteIdQueries;
   }

   public final List<xo4<?>> getRemotePlanQueries() {
      return this.remotePlanQueries;
   }

   public final List<xo4<?>> getTitleQueries() {
      return this.titleQueries;
   }

   public final List<xo4<?>> getUploadQueries() {
      return this.uploadQueries;
   }

   public final List<xo4<?>> getUserPlanQueries() {
      return this.userPlanQueries;
   }

   /**
    * Removes one row by id. A missing id changes nothing but still reaches the second driver call.
    */
   @Override
   public void delete(TrainingPlanId id) {
      yz2.g(id, "id");
      this.driver.F1(982071834, "DELETE FROM training_plans\nWHERE id=?", 1, new ba2() {
         public final void bindArgs(dk6 $this$execute) {
            yz2.g($this$execute, "$this$execute");
            Long planId = (Long) TrainingPlanQueries.databaseOf(TrainingPlanQueries.this)
               .getTrainingPlansAdapter()
               .getIdAdapter()
               .a(id);
            // Placeholder 1 is the id in its Long form from the id adapter.
            $this$execute.r(1, planId);
         }

         @Override
         public Object invoke(Object statement) {
            this.bindArgs((dk6) statement);
            return gk7.a;
         }
      });
      // Same lists, in the same order, as insertBlock and update.
      this.e1(982071834, new z92<List<? extends xo4<?>>>() {
         @Override
         public final List<xo4<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return ba0.b0(
               ba0.b0(
                  ba0.b0(
                     ba0.b0(
                        ba0.b0(
                           ba0.b0(
                              ba0.b0(
                                 ba0.b0(
                                    ba0.b0(
                                       ba0.b0(
                                          TrainingPlanQueries.databaseOf(queries).getWorkoutZonesQueries().getZonePlanQueries(),
                                          TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getAllPlanQueries()
                                       ),
                                       TrainingPlanQueries.databaseOf(queries)
                                          .getUserWeightQueries()
                                          .getWeightPlanQueries()
                                    ),
                                    TrainingPlanQueries.databaseOf(queries)
                                       .getPreferenceQueries()
                                       .getPreferencePlanQueries()
                                 ),
                                 TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getDisplayQueries()
                              ),
                              TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getLocalIdQueries()
                           ),
                           TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemoteIdQueries()
                        ),
                        TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getTitleQueries()
                     ),
                     TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemotePlanQueries()
                  ),
                  TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUserPlanQueries()
               ),
               TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUploadQueries()
            );
         }
      });
   }

   @Override
   public void update(RemotePlanId remoteId, TrainingPlanId id) {
      yz2.g(id, "id");
      // "=" is correct in SET even when remoteId is null: assignment writes NULL, while a WHERE
      // comparison with NULL never matches.
      this.driver.F1(-1193779340, "UPDATE training_plans\nSET remote_id=?\nWHERE id=?", 2, new UpdateRemoteIdBinder(remoteId, this, id));
      // Same lists, in the same order, as insertBlock and delete.
      this.e1(-1193779340, new z92<List<? extends xo4<?>>>() {
         @Override
         public final List<xo4<?>> invoke() {
            TrainingPlanQueries queries = TrainingPlanQueries.this;
            return ba0.b0(
               ba0.b0(
                  ba0.b0(
                     ba0.b0(
                        ba0.b0(
                           ba0.b0(
                              ba0.b0(
                                 ba0.b0(
                                    ba0.b0(
                                       ba0.b0(
                                          TrainingPlanQueries.databaseOf(queries).getWorkoutZonesQueries().getZonePlanQueries(),
                                          TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getAllPlanQueries()
                                       ),
                                       TrainingPlanQueries.databaseOf(queries)
                                          .getUserWeightQueries()
                                          .getWeightPlanQueries()
                                    ),
                                    TrainingPlanQueries.databaseOf(queries)
                                       .getPreferenceQueries()
                                       .getPreferencePlanQueries()
                                 ),
                                 TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getDisplayQueries()
                              ),
                              TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getLocalIdQueries()
                           ),
                           TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemoteIdQueries()
                        ),
                        TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getTitleQueries()
                     ),
                     TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getRemotePlanQueries()
                  ),
                  TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUserPlanQueries()
               ),
               TrainingPlanQueries.databaseOf(queries).getTrainingProgramsQueries().getUploadQueries()
            );
         }
      });
   }

   /**
    * The mapper receives null when the row has no remote_id.
    */
   public <T> xo4<T> queryRemoteId(TrainingPlanId id, ba2<? super RemotePlanId, ? extends T> mapper) {
      yz2.g(id, "id");
      yz2.g(mapper, "mapper");
      return new RemoteIdForQuery<>(id, new RemoteIdMapper(mapper, this));
   }

   /**
    * The mapper receives id, name, blocks, the saved flag and remote id in SELECT order. name and
    * remote id may be null.
    */
   public <T> xo4<T> queryForUpload(TrainingPlanId id, va2<? super TrainingPlanId, ? super String, ? super TrainingPlanBlocksJson, ? super Boolean, ? super RemotePlanId, ? extends T> mapper) {
      yz2.g(id, "id");
      yz2.g(mapper, "mapper");
      return new SelectForUploadQuery<>(id, new UploadRowMapper(mapper, this));
   }

   /**
    * Finds local ids by remote id. A null remote id matches rows that were never given one.
    */
   public final class LocalIdForQuery<T> extends xo4<T> {
      public final RemotePlanId remoteId;

      public LocalIdForQuery(RemotePlanId remoteId, ba2<? super bi6, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getLocalIdQueries(), mapper);
         yz2.g(mapper, "mapper");
         this.remoteId = remoteId;
      }

      /**
       * The SQL is rebuilt on every call because its text depends on whether remoteId is null.
       */
      @Override
      public bi6 b() {
         wj6 driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         // a NULL remote id has to be compared with IS instead of =
         String sql = zo6.h(
            new StringBuilder()
               .append("\n    |SELECT id\n    |FROM training_plans\n    |WHERE remote_id")
               .append(this.remoteId == null ? " IS " : "=")
               .append("?\n    ")
               .toString(),
            null,
            1,
            null
         );
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         // The statement text varies, so null is passed where the fixed-text queries pass a
         // number.
         return driver.s1(null, sql, 1, new ba2() {
            public final void bindArgs(dk6 $this$executeQuery) {
               yz2.g($this$executeQuery, "$this$executeQuery");
               RemotePlanId remoteId = LocalIdForQuery.this.getRemoteId();
               String encoded;
               if (remoteId == null) {
                  encoded = null;
               } else {
                  encoded = (String)TrainingPlanQueries.databaseOf(queries)
                     .getTrainingPlansAdapter()
                     .getRemoteIdAdapter()
                     .a(remoteId);
               }

               // With remoteId null this binds NULL against "IS", matching rows whose remote_id is
               // NULL.
               $this$executeQuery.q(1, encoded);
            }

            @Override
            public Object invoke(Object statement) {
               this.bindArgs((dk6) statement);
               return gk7.a;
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
    * Reads remote_id for one local id. The id is required.
    */
   public final class RemoteIdForQuery<T> extends xo4<T> {
      public final TrainingPlanId id;

      public RemoteIdForQuery(TrainingPlanId id, ba2<? super bi6, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getRemoteIdQueries(), mapper);
         yz2.g(id, "id");
         yz2.g(mapper, "mapper");
         this.id = id;
      }

      @Override
      public bi6 b() {
         wj6 driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         return driver.s1(-464635399, "SELECT remote_id\nFROM training_plans\nWHERE id=?", 1, new RemoteIdBinder(queries, this));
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
    * Lists a user's named, saved plans. A null userId selects rows stored without a user.
    */
   public final class SelectForDisplayQuery<T> extends xo4<T> {
      public final UserId userId;

      public SelectForDisplayQuery(UserId userId, ba2<? super bi6, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getDisplayQueries(), mapper);
         yz2.g(mapper, "mapper");
         this.userId = userId;
      }

      /**
       * The text differs for null and non-null userId, so it is built per call, just like
       * localIdFor.
       */
      @Override
      public bi6 b() {
         wj6 driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         // a NULL user id has to be compared with IS instead of =
         String sql = zo6.h(
            new StringBuilder()
               .append("\n    |SELECT\n    |    id,\n    |    remote_id,\n    |    name,\n    |    interval_blocks_json\n    |FROM training_plans\n    |WHERE user_id")
               .append(this.userId == null ? " IS " : "=")
               .append("? AND name IS NOT NULL AND saved_by_user=1\n    ")
               .toString(),
            null,
            1,
            null
         );
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         return driver.s1(null, sql, 1, new ba2() {
            public final void bindArgs(dk6 $this$executeQuery) {
               yz2.g($this$executeQuery, "$this$executeQuery");
               UserId userId = SelectForDisplayQuery.this.getUserId();
               String encoded;
               if (userId == null) {
                  encoded = null;
               } else {
                  encoded = (String)TrainingPlanQueries.databaseOf(queries)
                     .getTrainingPlansAdapter()
                     .getUserIdAdapter()
                     .a(userId);
               }

               // Only placeholder 1 exists. name and saved_by_user are fixed in the SQL.
               $this$executeQuery.q(1, encoded);
            }

            @Override
            public Object invoke(Object statement) {
               this.bindArgs((dk6) statement);
               return gk7.a;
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
    * Selects all five stored columns for one id, in the order UploadRowMapper reads them.
    */
   public final class SelectForUploadQuery<T> extends xo4<T> {
      public final TrainingPlanId id;

      public SelectForUploadQuery(TrainingPlanId id, ba2<? super bi6, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getUploadQueries(), mapper);
         yz2.g(id, "id");
         yz2.g(mapper, "mapper");
         this.id = id;
      }

      @Override
      public bi6 b() {
         wj6 driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         return driver.s1(1861135103, "SELECT\n    id,\n    name,\n    interval_blocks_json,\n    saved_by_user,\n    remote_id\nFROM training_plans\nWHERE id=?", 1, new UploadIdBinder(queries, this));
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
    * Reads only the name of one plan. NULL names are not filtered out.
    */
   public final class FindTitleByIdQuery<T> extends xo4<T> {
      public final TrainingPlanId id;

      public FindTitleByIdQuery(TrainingPlanId id, ba2<? super bi6, ? extends T> mapper) {
         super(TrainingPlanQueries.this.getTitleQueries(), mapper);
         yz2.g(id, "id");
         yz2.g(mapper, "mapper");
         this.id = id;
      }

      @Override
      public bi6 b() {
         wj6 driver = TrainingPlanQueries.driverOf(TrainingPlanQueries.this);
         TrainingPlanQueries queries = TrainingPlanQueries.this;
         return driver.s1(418435394, "SELECT name\nFROM training_plans\nWHERE id=?", 1, new TitleQueryBinder(queries, this));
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
