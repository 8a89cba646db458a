package unnamed

import com.squareup.sqldelight.Transacter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A value, usually the database or one of its query groups, that is only reached off the main
 * thread: every use hands a function that runs against it.
 */
interface Database2<out T> {
    fun <R> run(f: (T) -> R): R

    suspend fun <R> withQueries(f: (T) -> R): R

    fun <R> map(f: (T) -> R): Database2<R>

    suspend fun <R> withDatabase(context: CoroutineContext, block: suspend (T) -> R): R

    fun <R> defer(scheduler: Scheduler = Schedulers.io(), f: T.() -> Observable<R>): Observable<R>

    fun scheduleDirect(scheduler: Scheduler = Schedulers.io(), f: T.() -> Unit)
}

/** Runs body in one transaction of the query group, on context. */
suspend fun <T : Transacter, R> Database2<T>.transaction(
    context: CoroutineContext = Dispatchers.IO,
    body: T.() -> R
): R = withDatabase(context) { queries -> queries.transactionWithResult { queries.body() } }

/**
 * Like [transaction], for a body that suspends (a web call inside the transaction): the body runs
 * to its end on the transaction's thread before the commit, and if it throws nothing is committed.
 */
suspend fun <T : Transacter, R> Database2<T>.withTransaction(
    context: CoroutineContext = Dispatchers.IO,
    body: suspend T.() -> R
): R = withDatabase(context) { queries -> queries.transactionWithResult { runBlocking { queries.body() } } }
