/*
 * Declares a closeable connection with transaction calls (exclusive and non-exclusive begin,
 * success mark, end), SQL execution with or without bound arguments, compiled statements and
 * Cursor-returning queries.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface DatabaseConnection extends Closeable {

  void beginTransaction();

  void beginTransactionNonExclusive();

  uv6 compileStatement(String sql);

  void endTransaction();

  void execSql(String sql);

  void execute(String sql, Object[] bindArgs);

  List<Pair<String, String>> getAttachedDbs();

  String getPath();

  boolean inTransaction();

  boolean isOpen();

  Cursor query(Titled query);

  /**
   * Same as query(Titled) but also takes a CancellationSignal, so the caller can cancel the query
   * while it runs.
   */
  Cursor query(Titled query, CancellationSignal cancellationSignal);

  Cursor rawQuery(String sql);

  void setTransactionSuccessful();
}
