/*
 * Runs SQL against the training_programs table through a SqlDriver. The writes, insert and
 * updateName, bind their parameters, encode the program id to a string through the database's id
 * adapter, and then notify every query in the database. exists returns an ExistsQuery built over
 * idQueries, so listeners attached to it live in that list and are told to re-run when notified.
 * idQueries and nameQueries are copy-on-write lists of listener queries for each group.
 */
package unnamed;

import com.squareup.sqldelight.internal.FunctionsJvmKt;

import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.Query;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class TrainingProgramQueries extends TransacterImpl implements TrainingProgramsQueries {
  public final WorkoutDatabase database;

  public final SqlDriver driver;

  /**
   * Every ExistsQuery this instance creates is built over this list. Being copy-on-write, it can
   * be iterated during notification while queries are added or removed.
   */
  public final List<Query<?>> idQueries;

  public final List<Query<?>> nameQueries;

  public TrainingProgramQueries(WorkoutDatabase database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    this.idQueries = FunctionsJvmKt.copyOnWriteList();
    this.nameQueries = FunctionsJvmKt.copyOnWriteList();
  }

  @Override
  public void updateName(String name, TrainingProgramId id) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(id, "id");
    // The same identifier is passed to notifyQueries below, and 2 is the number of bound
    // parameters.
    driver.execute(-243939796, """
        UPDATE training_programs
        SET name=?
        WHERE id=?""", 2, statement -> {
      // Indexes are 1-based in statement order: the name fills SET and the encoded id fills WHERE.
      statement.bindString(1, name);
      statement.bindString(2, (String) database.getTrainingProgramsAdapter().getIdAdapter().encode(id));
      return Unit.INSTANCE;
    });
    // The write has already run at this point. Queries of other groups are re-run too, because
    // their results read training program names.
    notifyQueries(-243939796, new Function0<List<? extends Query<?>>>() {
      @Override
      public final List<Query<?>> invoke() {
        return TrainingProgramQueries.this.database.allQueries();
      }
    });
  }

  public final List<Query<?>> getIdQueries() {
    return idQueries;
  }

  public final List<Query<?>> getNameQueries() {
    return nameQueries;
  }

  @Override
  public void insert(TrainingProgramId id, String name) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    // The column list order id, name fixes which value goes to bind index 1 and which to index 2
    // below.
    driver.execute(-588885988, """
        INSERT INTO training_programs(
            id,
            name
        ) VALUES (?,?)""", 2, new Function1<SqlPreparedStatement, Unit>() {
          @Override
          public Unit invoke(SqlPreparedStatement execute) {
            Intrinsics.checkNotNullParameter(execute, "$this$execute");
            execute.bindString(1, (String) database.getTrainingProgramsAdapter().getIdAdapter().encode(id));
            execute.bindString(2, name);
            return Unit.INSTANCE;
          }
        });
    // Every query group in the database is told to re-run, not only this table's idQueries.
    notifyQueries(-588885988, new Function0<List<? extends Query<?>>>() {
      @Override
      public final List<Query<?>> invoke() {
        return TrainingProgramQueries.this.database.allQueries();
      }
    });
  }

  @Override
  public Query<Boolean> exists(TrainingProgramId programId) {
    Intrinsics.checkNotNullParameter(programId, "id");
    // Each call builds a new query object. ExistsMapper turns the single result column into true
    // only when it is 1.
    return new ExistsQuery<>(programId, ExistsMapper.INSTANCE);
  }

  /**
   * As an inner class it uses the outer driver, database and idQueries, so it is tied to the
   * TrainingProgramQueries instance that created it.
   */
  public final class ExistsQuery<T> extends Query<T> {
    public final TrainingProgramId programId;

    public ExistsQuery(TrainingProgramId programId, Function1<? super SqlCursor, ? extends T> mapper) {
      super(TrainingProgramQueries.this.getIdQueries(), mapper);
      Intrinsics.checkNotNullParameter(programId, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.programId = programId;
    }

    @Override
    public SqlCursor execute() {
      // SELECT EXISTS yields one row with one column: 1 when a matching id is present and 0
      // otherwise. For example, an unknown id gives 0, which maps to false.
      return TrainingProgramQueries.this.driver.executeQuery(-694451777, """
          SELECT EXISTS(
              SELECT id FROM training_programs WHERE id=?
          )""", 1, new Function1<SqlPreparedStatement, Unit>() {
            @Override
            public Unit invoke(SqlPreparedStatement executeQuery) {
              Intrinsics.checkNotNullParameter(executeQuery, "$this$executeQuery");
              // The id is encoded each time the query executes, so every re-run binds the same id
              // held by this query.
              executeQuery.bindString(1,
                  (String) TrainingProgramQueries.this.database.getTrainingProgramsAdapter().getIdAdapter()
                      .encode(getProgramId()));
              return Unit.INSTANCE;
            }
          });
    }

    public final TrainingProgramId getProgramId() {
      return programId;
    }

    @Override
    public String toString() {
      // A fixed label naming the source query, the same for every id.
      return "TrainingPrograms.sq:exists";
    }
  }
}
