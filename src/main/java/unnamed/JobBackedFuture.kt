/*
 * A ListenableFuture tied to a job: complete supplies the value, and the end of the job cancels or
 * fails the future.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException

class JobBackedFuture<R: Any>(private val job: CoroutineJob, private val underlying: MutableFuture<R> = MutableFuture.create()): ListenableFuture<R> by underlying {

    init {
        job.invokeOnCompletion { throwable ->
            when (throwable) {
                null -> {
                    // A normal job end requires complete to have been called first, otherwise
                    // require throws inside the handler.
                    require(underlying.isDone)
                }
                is CancellationException -> {
                    underlying.cancel(true)
                }
                else -> {
                    // A failure is unwrapped one level to its cause when one exists.
                    underlying.setException(throwable.cause ?: throwable)
                }
            }

        }
    }

    fun complete(value: R) {
        underlying.set(value)
    }

}
