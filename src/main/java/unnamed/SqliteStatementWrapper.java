package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps an Android SQLiteStatement behind the SupportStatement interface. It passes the statement
 * to the program wrapper base and forwards execute, update/delete and insert calls to it.
 * executeUpdateDelete returns the number of affected rows, and executeInsert returns the new row
 * id, as SQLiteStatement does.
 */
public class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }
}
