package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow

open class CoroutinesScene<V : SceneState>(
        listener: OptionSelectListener?,
        val scope: CoroutineScope = MainScope()
) : ViewStateController<V>(listener) {

    val stopJobs: ArrayDeque<Job> = ArrayDeque<Job>()
    val detachJobs: ArrayDeque<Job> = ArrayDeque<Job>()

    private val mutableView = MutableStateFlow<V?>(null)
    val viewFlow = mutableView as Flow<V?>

    /**
     * Cancels every job queued in stopJobs and empties the queue, so each job is cancelled only
     * once.
     */
    override fun onCreate() {
        while (true) {
            val job = stopJobs.removeFirstOrNull() ?: return
            job.cancel("Scene was stopped")
        }
    }

    override fun onStop() {
        while (true) {
            val job = stopJobs.removeFirstOrNull() ?: break
            job.cancel("Scene was stopped")
        }
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Cancels the detach jobs and clears the published view when the view goes. Observers see
     * null until bindView publishes the next view.
     */
    override fun unbindView(v: V) {
        while (true) {
            val job = detachJobs.removeFirstOrNull() ?: break
            job.cancel("View was detached")
        }
        mutableView.value = null
        super.unbindView(v)
    }

    override fun bindView(v: V) {
        super.bindView(v)

        mutableView.value = v
    }

    /**
     * Emits only after both this flow and the view flow have a value; the paired view may be null.
     */
    fun <T> Flow<T>.combineWithLatestView(): Flow<Pair<T, V?>> =
            combine(this, mutableView) { a, b -> a to b }

    // Follows the flow built from the latest non-null view; emits nothing while no view is present.
    fun <R> Flow<V?>.whenAvailable(f: (V) -> Flow<R>): Flow<R> = flatMapLatest {
        if (it == null) emptyFlow() else f(it)
    }
}
