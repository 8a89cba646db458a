/*
 * A coroutine dispatcher backed by its own CoroutineScheduler, built from the pool sizes,
 * keep-alive and name given at construction. It has three dispatch paths: plain, internal with a
 * task context, and yield. Each sends work to that scheduler and, on RejectedExecutionException,
 * passes the same work to MainDispatcher.instance.
 */
package unnamed

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

open class ThreadPoolDispatcher(
    val corePoolSize: Int,
    val maxPoolSize: Int,
    val idleWorkerKeepAliveNs: Long,
    val schedulerName: String
) : CoroutineDispatcher() {

    /**
     * Any omitted argument takes CORE_POOL_SIZE, MAX_POOL_SIZE or the name "DefaultDispatcher",
     * and the keep-alive is always IDLE_WORKER_KEEP_ALIVE_NS.
     */
    constructor(
        corePoolSize: Int = CORE_POOL_SIZE,
        maxPoolSize: Int = MAX_POOL_SIZE,
        schedulerName: String = "DefaultDispatcher"
    ) : this(corePoolSize, maxPoolSize, IDLE_WORKER_KEEP_ALIVE_NS, schedulerName)

    /**
     * This initializer runs after the constructor properties are set, so createCoroutineScheduler
     * reads the final sizes and name.
     */
    private var coroutineScheduler = createCoroutineScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            coroutineScheduler.dispatch(block)
        } catch (e: RejectedExecutionException) {
            MainDispatcher.instance.dispatch(context, block)
        }
    }

    /**
     * Creates a new [CoroutineScheduler].
     */
    fun createCoroutineScheduler() = CoroutineScheduler(
        corePoolSize,
        maxPoolSize,
        idleWorkerKeepAliveNs,
        schedulerName
    )

    /**
     * Dispatches the [block] and the associated [taskContext] to the [coroutineScheduler];
     * a rejected task is enqueued on [MainDispatcher] instead.
     */
    internal fun dispatchInternal(block: Runnable, taskContext: Resettable, tailDispatch: Boolean) {
        try {
            coroutineScheduler.dispatch(block, taskContext, tailDispatch)
        } catch (e: RejectedExecutionException) {
            // The block and taskContext are wrapped by the scheduler into one task, so the context
            // travels with it into MainDispatcher's queue.
            MainDispatcher.instance.enqueue(coroutineScheduler.createTask(block, taskContext))
        }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        try {
            // On rejection, the fallback is MainDispatcher's dispatchYield rather than its
            // dispatch.
            coroutineScheduler.dispatch(block, tailDispatch = true)
        } catch (e: RejectedExecutionException) {
            MainDispatcher.instance.dispatchYield(context, block)
        }
    }
}
