package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Shares one subscription to this observable among its subscribers, and hands a new subscriber
 * the items of the last [time] [unit] at once.
 */
fun <T> Observable<T>.cacheFor(time: Long, unit: TimeUnit): Observable<T> = replay(time, unit).refCount()
