/*
 * SQLDelight queries for the tracking_preferences table. One query reads variable_key and active
 * for a user, and three statements write rows with INSERT OR REPLACE. UserId and Label values pass
 * through the database's tracking-preferences adapters, and active is stored as 0 or 1. Each write
 * calls notifyQueries with database.allQueries(), so listening queries can re-run after the
 * change.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class TrackingPreferencesQueries extends TransacterImpl implements TrackingPreferencesQueriesApi {
  public final WorkoutDatabase database;

  public final SqlDriver driver;

  public final List<Query<?>> allQueries;

  /**
   * Listener list handed to each SelectAllTrackingPreferencesQuery; it is the list a notification
   * for those queries reaches.
   */
  public final List<Query<?>> userQueries;

  public TrackingPreferencesQueries(WorkoutDatabase database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    // Copy-on-write lists let queries register while a notification is iterating the same list.
    allQueries = FunctionsJvmKt.copyOnWriteList();
    userQueries = FunctionsJvmKt.copyOnWriteList();
    this.database = database;
    this.driver = driver;
  }

  @Override
  public <T> Query<T> selectAllTrackingPreferences(UserId user_id,
      Function2<? super Label, ? super Boolean, ? extends T> mapper) {
    // Row mapper: column 0 is decoded to a Label through the adapter, and column 1 is true only
    // when it equals 1, so any other number reads as false. checkNotNull throws if either column
    // is null.
    return new SelectAllTrackingPreferencesQuery<T>(user_id, new Function1<SqlCursor, T>() {
      @Override
      public T invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        String variableKey = cursor.getString(0);
        Intrinsics.checkNotNull(variableKey);
        Label decodedKey = database.getTrackingPreferencesAdapter().getVariableKeyAdapter().decode(variableKey);
        Long active = cursor.getLong(1);
        Intrinsics.checkNotNull(active);
        return mapper.invoke(decodedKey, active == 1L);
      }
    });
  }

  public List<Query<?>> getUserQueries() {
    return userQueries;
  }

  public List<Query<?>> getAllQueries() {
    return allQueries;
  }

  @Override
  public void upsert(UserId user_id, Label variable_key, boolean active) {
    // INSERT OR REPLACE replaces any existing row that conflicts on a table constraint instead of
    // failing. The same statement identifier is later passed to notifyQueries.
    driver.execute(
      -1577645199,
      "INSERT OR REPLACE INTO \ntracking_preferences(\n   user_id,\n   variable_key,\n   active\n) VALUES(?,?,?)",
      3,
      new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement statement) {
          statement.bindString(1, database.getTrackingPreferencesAdapter().getUserIdAdapter().encode(user_id));
          statement.bindString(2, database.getTrackingPreferencesAdapter().getVariableKeyAdapter().encode(variable_key));
          // Stores the boolean as 1 or 0, which matches the reader's active == 1L check.
          statement.bindLong(3, active ? 1L : 0L);
          return Unit.INSTANCE;
        }
      });
    // Runs after the write, so queries re-run against the new data; it uses every query from the
    // database, not only userQueries.
    notifyQueries(-1577645199, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<Query<?>> invoke() {
        return TrackingPreferencesQueries.this.database.allQueries();
      }
    });
  }

  @Override
  public void insertActive(UserId user_id, Label variable_key) {
    // Same as upsert, but active is the literal 1, so only two parameters are bound.
    driver.execute(
      -193968108,
      "INSERT OR REPLACE INTO \ntracking_preferences(\n   user_id,\n   variable_key,\n   active\n) VALUES(?,?,1)",
      2,
      new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement statement) {
          statement.bindString(1, database.getTrackingPreferencesAdapter().getUserIdAdapter().encode(user_id));
          statement.bindString(2, database.getTrackingPreferencesAdapter().getVariableKeyAdapter().encode(variable_key));
          return Unit.INSTANCE;
        }
      });
    notifyQueries(-193968108, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<Query<?>> invoke() {
        return TrackingPreferencesQueries.this.database.allQueries();
      }
    });
  }

  @Override
  public void insertInactive(UserId user_id, Label variable_key) {
    // Same as insertActive, but stores the literal 0 for active.
    driver.execute(
      1562858103,
      "INSERT OR REPLACE INTO\ntracking_preferences(\n   user_id,\n   variable_key,\n   active\n) VALUES(?,?,0)",
      2,
      new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement statement) {
          statement.bindString(1, database.getTrackingPreferencesAdapter().getUserIdAdapter().encode(user_id));
          statement.bindString(2, database.getTrackingPreferencesAdapter().getVariableKeyAdapter().encode(variable_key));
          return Unit.INSTANCE;
        }
      });
    notifyQueries(1562858103, new Function0<List<? extends Query<?>>>() {
      @Override
      public List<Query<?>> invoke() {
        return TrackingPreferencesQueries.this.database.allQueries();
      }
    });
  }

  /**
   * Query for one user's rows; it registers in userQueries so it can be re-executed when notified.
   */
  public final class SelectAllTrackingPreferencesQuery<T> extends Query<T> {
    public final UserId user_id;

    public SelectAllTrackingPreferencesQuery(UserId user_id, Function1<? super SqlCursor, ? extends T> mapper) {
      super(TrackingPreferencesQueries.this.getUserQueries(), mapper);
      this.user_id = user_id;
    }

    @Override
    public SqlCursor execute() {
      // The user id is encoded and bound on each execution, so every re-run filters by the stored
      // user_id.
      return driver.executeQuery(
        -1482716083,
        "SELECT\n  variable_key,\n  active\nFROM tracking_preferences\nWHERE user_id=?",
        1,
        new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement statement) {
            statement.bindString(1, database.getTrackingPreferencesAdapter().getUserIdAdapter().encode(getUser_id()));
            return Unit.INSTANCE;
          }
        });
    }

    public final UserId getUser_id() {
      return user_id;
    }

    @Override
    public String toString() {
      return "TrackingPreferences.sq:selectAllTrackingPreferences";
    }
  }
}
