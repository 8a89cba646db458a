/*
 * Keeps elapsed time as a banked base plus the span since runningSince, both read from the
 * scheduler's clock. start begins the first run and the periodic tick; pause banks the span and
 * stops counting, and resume counts again. The tick keeps pushing the frozen value while paused,
 * and stops only once the last listener cancels.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** A [Stopwatch] on the session's scheduler; it tells the elapsed time to its listeners every tenth of a second. */
class SchedulerStopwatch(private val scheduler: Scheduler) : Stopwatch {
    private var base = Duration2(0)
    private var runningSince: Long? = null
    private var paused = false
    private var listeners = emptyList<Stopwatch.Listener>()
    private var ticks: Disposable? = null

    private fun now() = scheduler.now(TimeUnit.NANOSECONDS)

    /**
     * While running, the span since runningSince is added to base. For example, a base of 5 s with
     * a start 2 s ago gives 7 s. When paused or never started, base alone is returned.
     */
    fun elapsedTime(): Duration2 = runningSince?.let { base.plus(Duration2(now() - it)) } ?: base

    override fun start() {
        // Only the first start counts; after a pause, resume must be used instead.
        if (runningSince != null || paused) return
        runningSince = now()
        ticks = scheduler.schedulePeriodicallyDirect({ notifyListeners() }, 100, 100, TimeUnit.MILLISECONDS)
    }

    override fun pause() {
        if (runningSince == null) return
        // The span is banked before runningSince is cleared, because elapsedTime reads it.
        base = elapsedTime()
        runningSince = null
        paused = true
        notifyListeners()
    }

    override fun resume() {
        if (!paused) return
        paused = false
        runningSince = now()
    }

    /** Counts on from [elapsedTime], from now on. */
    override fun setElapsedTime(elapsedTime: Duration2) {
        base = elapsedTime
        // Restarting the span at now drops the old span. When not running this calls start, which
        // does nothing while paused, so the new base just waits.
        if (runningSince != null) runningSince = now() else start()
    }

    override fun subscribe(listener: Stopwatch.Listener): Cancellable {
        listeners = listeners + listener
        // Restarts a tick that an earlier cancel disposed, if the stopwatch is running or paused.
        if ((runningSince != null || paused) && ticks?.isDisposed == true) {
            ticks = scheduler.schedulePeriodicallyDirect({ notifyListeners() }, 100, 100, TimeUnit.MILLISECONDS)
        }
        // A new listener gets the current time at once rather than at the next tick.
        listener.onElapsedTime(DurationSource.Companion.fixed(elapsedTime()))
        return Cancellable {
            listeners = listeners - listener
            if (listeners.isEmpty()) ticks?.dispose()
        }
    }

    private fun notifyListeners() {
        val elapsed = DurationSource.Companion.fixed(elapsedTime())
        listeners.forEach { it.onElapsedTime(elapsed) }
    }
}
