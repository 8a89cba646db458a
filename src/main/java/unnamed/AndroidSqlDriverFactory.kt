/*
 * Builds a SQLDelight Android SQLite driver for the given schema and database file, and refuses to
 * do so on the main thread. configure passes the schema and the caller's options to
 * MigratingOpenHelper as the open callback. It then returns a wrapper whose close, transaction and
 * statement calls also fail on the main thread. Every other SqlDriver member goes straight to the
 * wrapped driver through delegation.
 */
package unnamed

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.android.AndroidSqliteDriver

import android.content.Context

class AndroidSqlDriverFactory(
    private val context: Context,
    private val databaseName: String = "appdata.db"
) : Configurator {

    override fun configure(
        schema: SqlDriver.Schema,
        vararg callbacks: Configurator.Option
    ): SqlDriver {
        // The current looper is compared with the main looper to detect the main thread. A
        // background thread with no looper gives null here, so it passes.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            error("Creating SqlDriver on main thread")
        }

        val driver = AndroidSqliteDriver(
            schema,
            context,
            databaseName,
            callback = MigratingOpenHelper(
                schema,
                callbacks
            )
        )
        // The wrapper is returned instead of the raw driver, so main-thread use after creation is
        // caught as well.
        return ThreadCheckedSqlDriver(driver)
    }

    /**
     * Fail if the driver is used
     * on the main thread.
     */
    internal class ThreadCheckedSqlDriver(
        private val delegate: AndroidSqliteDriver
    ) : SqlDriver by delegate {
        /**
         * error throws IllegalStateException. Each overridden call runs this check before it
         * reaches the delegate, so nothing is executed when the check fails.
         */
        private fun checkNotMainThread() {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                error("Executing on main thread.")
            }
        }

        override fun close() {
            checkNotMainThread()
            delegate.close()
        }

        override fun currentTransaction(): Transacter.Transaction? {
            checkNotMainThread()
            return delegate.currentTransaction()
        }

        override fun execute(
            identifier: Int?,
            sql: String,
            parameters: Int,
            binders: (SqlPreparedStatement.() -> Unit)?
        ) {
            checkNotMainThread()
            delegate.execute(identifier, sql, parameters, binders)
        }

        override fun executeQuery(
            identifier: Int?,
            sql: String,
            parameters: Int,
            binders: (SqlPreparedStatement.() -> Unit)?
        ): SqlCursor {
            checkNotMainThread()
            return delegate.executeQuery(identifier, sql, parameters, binders)
        }

        override fun newTransaction(): Transacter.Transaction {
            checkNotMainThread()
            return delegate.newTransaction()
        }
    }
}
