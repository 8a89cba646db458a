package unnamed

open class CoroutinesScene<V : PageModel>(
        listener: OptionSelectListener,
        val scope: CoroutineScope = createMainScope()
) : ViewStateController<V>(listener) {

    val stopJobs: ArrayDeque<CoroutineJob> = ArrayDeque<CoroutineJob>()
    val detachJobs: ArrayDeque<CoroutineJob> = ArrayDeque<CoroutineJob>()

    private val mutableView = createStateFlow<V?>(null)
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
        scope.cancelScope()
    }

    /**
     * Cancels the detach jobs and clears the published view before the new one is set. Observers
     * see null until attachView publishes the view.
     */
    override fun setView(v: V) {
        while (true) {
            val job = detachJobs.removeFirstOrNull() ?: break
            job.cancel("View was detached")
        }
        mutableView.value = null
        super.setView(v)
    }

    override fun attachView(v: V) {
        super.attachView(v)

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
