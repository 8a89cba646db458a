/*
 * Wraps a Lazy value as a Database2. Each operation reads the value, which starts its
 * initialisation on first use, and then applies the caller's function.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [Database2] whose value comes from a [Lazy].
 *
 * This is only thread safe if the underlying [Lazy] is.
 */
class LazyDeferred<T>(value: Lazy<T>) : Database2<T> {
    private val value by value

    override fun <R> run(f: (T) -> R) = f(value)

    /**
     * The function runs on Dispatchers.IO, so a slow first initialisation of the Lazy happens off
     * the caller's thread.
     */
    override suspend fun <R> withQueries(f: (T) -> R): R = withContext(Dispatchers.IO) { run(f) }

    override fun <R> map(f: (T) -> R): Database2<R> =
            FlowUtilsKt.toObservable { f(value) }

    override suspend fun <R> withDatabase(context: CoroutineContext, block: suspend (T) -> R): R =
            withContext(context) { block(value) }

    /**
     * defer waits until subscription to read the value and call f, and subscribeOn moves that work
     * onto the given scheduler.
     */
    override fun <R> defer(scheduler: Scheduler, f: T.() -> Observable<R>): Observable<R> =
            Observable.defer { f(value) }.subscribeOn(scheduler)

    override fun scheduleDirect(scheduler: Scheduler, f: T.() -> Unit) {
        scheduler.scheduleDirect { f(value) }
    }
}
