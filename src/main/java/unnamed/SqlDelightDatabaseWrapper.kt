/*
 * Adapts an Android SQLite connection to the QueriesDriver interface that SQLDelight-generated
 * queries use. The connection comes either from an open helper, opened lazily on first use, or
 * from a connection the caller passes in. Statements with an identifier are reused through an LRU
 * cache, while those without one are closed after each use. Transactions nest per thread, and only
 * the outermost one begins and ends the real database transaction.
 */
package unnamed

import android.content.Context
import android.util.LruCache

public class SqlDelightDatabaseWrapper private constructor(
  private val openHelper: OpenHelper?,
  database: DatabaseConnection?,
  private val statementCacheSize: Int,
) : QueriesDriver {

  public constructor(
    schema: QueriesDriver.SqlSchema,
    context: Context,
    name: String? = null,
    factory: OpenHelper.Factory = TransformerFactory(),
    callback: OpenHelper.Callback = SchemaCallback(schema),
    statementCacheSize: Int = DEFAULT_STATEMENT_CACHE_SIZE,
    useNoBackupDirectory: Boolean = false
  ) : this(
    factory.create(
      OpenHelper.Configuration.builder(context)
        .callback(callback)
        .name(name)
        .noBackupDirectory(useNoBackupDirectory)
        .build()
    ), null, statementCacheSize
  )

  public constructor(
    database: DatabaseConnection,
    statementCacheSize: Int = DEFAULT_STATEMENT_CACHE_SIZE
  ) : this(null, database, statementCacheSize)

  init {
    // Exactly one source must be given; passing both or neither fails with
    // IllegalArgumentException.
    require((openHelper != null) xor (database != null))
  }

  private val lazyDatabase: Lazy<DatabaseConnection> =
    lazy { openHelper?.writableDatabase ?: database!! }
  private val database: DatabaseConnection get() = lazyDatabase.value
  private val transactions = ThreadLocal<Transactional.TransactionBuilder>()
  private val statementCache = StatementCache(statementCacheSize)

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (KeyValueWriter.() -> Unit)?
  ) {
    withStatement(identifier,
      createStatement = { StatementWrapper(database.compileStatement(sql)) },
      binders = binders,
      block = SqlPreparedStatement::execute
    )
  }

  override fun executeQuery(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (KeyValueWriter.() -> Unit)?
  ): RowCursor {
    return withStatement(identifier,
      createStatement = { SqlStatementImpl(sql, database, parameters) },
      binders = binders,
      block = SqlPreparedStatement::executeQuery
    )
  }

  override fun newTransaction(): Transactional.TransactionBuilder {
    val enclosing = transactions.get()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    // Only the outermost transaction on this thread begins a database transaction; a nested one
    // just becomes the new current transaction for the thread.
    if (enclosing == null) {
      database.beginTransaction()
    }
    return transaction
  }

  override fun currentTransaction(): Transactional.TransactionBuilder? = transactions.get()

  public override fun close() {
    statementCache.evictAll()
    openHelper?.close() ?: database.close()
  }

  public open class SchemaCallback(
    private val schema: QueriesDriver.SqlSchema,
    private vararg val callbacks: SchemaMigration
  ) : OpenHelper.Callback(schema.version) {

    public constructor(schema: QueriesDriver.SqlSchema) : this(schema, *arrayOf())

    override fun onCreate(database: DatabaseConnection) {
      // These temporary wrappers reuse the connection being created or upgraded, with a statement
      // cache size of 1.
      schema.create(SqlDelightDatabaseWrapper(null, database, 1))
    }

    override fun onUpgrade(
      database: DatabaseConnection,
      oldVersion: Int,
      newVersion: Int
    ) {
      // When extra migration callbacks are given, the upgrade goes through MigrationHelper with
      // them; otherwise the schema migrates directly.
      if (callbacks.isNotEmpty()) {
        MigrationHelper.migrate(
          schema,
          SqlDelightDatabaseWrapper(null, database, 1),
          oldVersion,
          newVersion,
          *callbacks
        )
      } else {
        schema.migrate(
          SqlDelightDatabaseWrapper(null, database, 1),
          oldVersion,
          newVersion
        )
      }
    }
  }

  private inner class Transaction(
    private val outer: Transactional.TransactionBuilder?
  ) : Transactional.TransactionBuilder() {
    override fun endTransaction(successful: Boolean) {
      // A nested end only restores its parent. The outermost end commits when successful;
      // otherwise it calls endTransaction without setTransactionSuccessful, which Android SQLite
      // treats as a rollback.
      if (parent() == null) {
        if (successful) {
          database.setTransactionSuccessful()
        }
        database.endTransaction()
      }
      transactions.set(parent())
    }

    override fun parent(): Transactional.TransactionBuilder? = outer
  }

  // Closes statements that are evicted from the cache
  private class StatementCache(size: Int) : LruCache<Int, SqlPreparedStatement>(size) {
    override fun entryRemoved(
      evicted: Boolean,
      key: Int,
      oldValue: SqlPreparedStatement,
      newValue: SqlPreparedStatement?
    ) {
      // Explicit removals and replacements are not closed here; withStatement removes a statement
      // while using it and closes any value a put replaces.
      if (evicted) {
        oldValue.close()
      }
    }
  }

  private fun <T : Any> withStatement(
    identifier: Int?,
    createStatement: () -> SqlPreparedStatement,
    binders: (KeyValueWriter.() -> Unit)?,
    block: (SqlPreparedStatement) -> T
  ): T {
    // A cached statement is taken out of the cache while in use, so a reentrant call with the same
    // identifier compiles a fresh statement instead of sharing it.
    val statement = (identifier?.let(statementCache::remove) ?: createStatement())
    try {
      if (binders != null) {
        statement.binders()
      }
      return block(statement)
    } finally {
      // The statement goes back into the cache even if binding or running failed, and any
      // statement it displaces for that identifier is closed.
      if (identifier != null) {
        statementCache.put(identifier, statement)?.close()
      } else {
        statement.close()
      }
    }
  }
}
