/*
 * Counts down the remaining nanoseconds with one delayed task on the scheduler. reset holds the
 * timer, subtracts the span run so far and cancels the task. release schedules it again with what
 * remains, if start was called. startAndCollect only registers callbacks, which run when the task
 * fires.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** A [TimedStarter] on the session's scheduler: once started it tells its collectors when [duration] has run, not counting the time it is held by [reset]. */
class SchedulerTimer(private val duration: Duration2, private val scheduler: Scheduler) : TimedStarter {
    private var remaining = duration.nanoseconds
    private var runningSince: Long? = null
    private var held = false
    private var started = false
    private var pending: Disposable? = null
    private var callbacks = emptyList<() -> Unit>()

    private fun now() = scheduler.now(TimeUnit.NANOSECONDS)

    override fun start(): Cancellable {
        started = true
        if (!held) run()
        // Cancelling stops the pending task but leaves started set, so a later release runs again.
        return Cancellable { stop() }
    }

    override fun startAndCollect(callback: () -> Unit): Cancellable {
        callbacks = callbacks + callback
        return Cancellable { callbacks = callbacks - callback }
    }

    override fun reset() {
        held = true
        // For example, a 10 s timer held after 4 s of running leaves 6 s for the next run.
        runningSince?.let { remaining -= now() - it }
        stop()
    }

    override fun release() {
        held = false
        if (started) run()
    }

    private fun run() {
        // Returning here keeps a second start or release from scheduling a second task.
        if (runningSince != null) return
        runningSince = now()
        // The delay is clamped at zero, so a negative remainder fires at once.
        pending = scheduler.scheduleDirect({
            runningSince = null
            remaining = 0
            callbacks.forEach { it() }
        }, maxOf(remaining, 0), TimeUnit.NANOSECONDS)
    }

    private fun stop() {
        runningSince = null
        pending?.dispose()
    }
}
