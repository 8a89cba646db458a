/*
 * Adapts a framework SQLiteDatabase to the DatabaseConnection interface, forwarding execution,
 * transaction and lifecycle calls to the wrapped mDelegate. Queries run through
 * rawQueryWithFactory with a cursor factory, so a Titled query binds its own arguments onto the
 * compiled SQLiteQuery just before the cursor is created. Compiled statements and programs are
 * handed out inside wrapper types.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

/**
 * Delegates all calls to an implementation of {@link SQLiteDatabase}.
 */
public class FrameworkSQLiteDatabase implements DatabaseConnection {
  /**
   * Passed as the selection arguments of every query, because each query binds its arguments
   * itself inside the cursor factory.
   */
  public static final String[] EMPTY_STRING_ARRAY = new String[0];

  public final SQLiteDatabase mDelegate;

  public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
    this.mDelegate = delegate;
  }

  @Override
  public void execSQL(String sql) {
    mDelegate.execSQL(sql);
  }

  @Override
  public DatabaseStatement compileStatement(String sql) {
    return new SqliteStatementWrapper(mDelegate.compileStatement(sql));
  }

  @Override
  public Cursor query(String sql) {
    // Plain SQL is wrapped in a SimpleQuery so that it takes the same factory path as any Titled
    // query.
    return query(new SimpleQuery(sql));
  }

  @Override
  public Cursor query(final Titled query) {
    // The query's title is passed as the SQL text, and the final null is the edit table.
    return mDelegate.rawQueryWithFactory(
        new SQLiteDatabase.CursorFactory() {
          @Override
          public Cursor newCursor(
              SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
              SQLiteQuery sqLiteQuery) {
            // Binding runs before the SQLiteCursor is built over this SQLiteQuery, so the cursor
            // reads rows with the query's arguments already in place.
            query.bindTo(new SqliteProgramWrapper(sqLiteQuery));
            return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
          }
        },
        query.getTitle(),
        EMPTY_STRING_ARRAY, null);
  }

  @Override
  public Cursor query(final Titled query, CancellationSignal cancellationSignal) {
    // Same path as the query above, with the signal passed on so that the framework can cancel the
    // query while it runs.
    return mDelegate.rawQueryWithFactory(
            new SQLiteDatabase.CursorFactory() {
              @Override
              public Cursor newCursor(SQLiteDatabase db,
                                      SQLiteCursorDriver masterQuery, String editTable,
                                      SQLiteQuery sqLiteQuery) {
                query.bindTo(new SqliteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
              }
            },
            query.getTitle(),
            EMPTY_STRING_ARRAY, null, cancellationSignal);
  }

  @Override
  public void beginTransaction() {
    mDelegate.beginTransaction();
  }

  @Override
  public void beginTransactionNonExclusive() {
    mDelegate.beginTransactionNonExclusive();
  }

  @Override
  public void setTransactionSuccessful() {
    mDelegate.setTransactionSuccessful();
  }

  @Override
  public void endTransaction() {
    mDelegate.endTransaction();
  }

  @Override
  public boolean inTransaction() {
    return mDelegate.inTransaction();
  }

  @Override
  public boolean isOpen() {
    return mDelegate.isOpen();
  }

  @Override
  public void close() {
    mDelegate.close();
  }

  @Override
  public void execSQL(String sql, Object[] bindArgs) {
    mDelegate.execSQL(sql, bindArgs);
  }

  @Override
  public String getPath() {
    return mDelegate.getPath();
  }

  @Override
  public List<Pair<String, String>> getAttachedDbs() {
    return mDelegate.getAttachedDbs();
  }

  /**
   * @return true if this instance wraps the given {@code sqLiteDatabase}.
   */
  public boolean isDelegate(SQLiteDatabase sqLiteDatabase) {
    // Compares references, so a different SQLiteDatabase object opened on the same file gives
    // false.
    return mDelegate == sqLiteDatabase;
  }
}
