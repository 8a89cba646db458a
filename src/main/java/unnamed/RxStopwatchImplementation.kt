/*
 * Runs a stopwatch as reactive streams. Pause and resume push timestamped events into a subject,
 * and a scan folds them through immutable Stopped, Paused and Running states. switchMap then
 * exposes the beat stream of the current state: Stopped and Paused emit one beat, while Running
 * emits a beat at each whole second of elapsed time. All timestamps come from the injected
 * scheduler's clock, so a test scheduler controls both the timing and the elapsed values.
 */
package unnamed

import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.roundToLong
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject

class RxStopwatchImplementation(private val timeScheduler: Scheduler) {
    /**
     * A publish subject keeps no history, so no state ever sees an event sent while nothing is
     * subscribed.
     */
    private val events = PublishSubject.create<Event>()

    /**
     * Tracks only whether the latest event was a start or a pause, beginning as Paused. replay(1)
     * gives late subscribers the current value, and refCount shares one upstream subscription
     * among them.
     */
    private val runState by lazy {
        events
            .map { event -> when (event) {
                is Event.Start -> RunState.Resumed
                is Event.Pause -> RunState.Paused
            } }
            .startWith(RunState.Paused)
            .replay(1)
            .refCount()
    }

    enum class RunState {
        Resumed, Paused
    }

    sealed class Event {

        data class Start(val startTimeMillis: Long) : Event()
        data class Pause(val pauseTimeMillis: Long) : Event()
    }

    sealed class State {

        abstract val beats: Observable<Beat>

        abstract fun onEvent(event: Event,): State

        /**
         * The initial state ignores a pause and treats a start as running from zero elapsed.
         */
        class Stopped(
            private val timeScheduler: Scheduler,
        ) : State() {

            override val beats: Observable<Beat> by lazy {
                Observable.just(Beat.started(
                    baseMillis = 0L,
                    timeScheduler = timeScheduler,
                ))
            }

            override fun onEvent(
                event: Event,
            ): State {
                return when (event) {
                    is Event.Start -> Running(
                        elapsedBaseMillis = 0L,
                        startTimeMillis = event.startTimeMillis,
                        timeScheduler
                    )

                    is Event.Pause -> {
                        this
                    }
                }
            }
        }

        class Paused(
            private val elapsedMillis: Long,
            private val timeScheduler: Scheduler,
        ) : State() {

            override val beats: Observable<Beat> by lazy {
                Observable.just(Beat.started(
                    baseMillis = elapsedMillis,
                    timeScheduler = timeScheduler,
                ))
            }

            override fun onEvent(
                event: Event,
            ): State {
                // A start uses the stored elapsed time as the new base, so the count goes on from
                // where it stopped.
                return when (event) {
                    is Event.Start -> Running(
                        elapsedBaseMillis = elapsedMillis,
                        startTimeMillis = event.startTimeMillis,
                        timeScheduler,
                    )

                    is Event.Pause -> this
                }
            }
        }

        class Running(
            private val elapsedBaseMillis: Long,
            private val startTimeMillis: Long,
            private val timeScheduler: Scheduler,
        ) : State() {

            override val beats by lazy {
                Observable.defer {
                    val millis = elapsedBaseMillis + timeScheduler.now(MILLISECONDS) - startTimeMillis
                    // For example, a base of 5000 ms, a start at 10000 and now 12300 give millis
                    // 7300 and initialDelay 700, so the first beat comes at 8000 ms elapsed. At
                    // exactly 7000 the delay is a full 1000.
                    val then = 1000L
                    // First tick lands on the next whole second of elapsed time
                    val initialDelay = then - (millis % then)
                    // Every tick emits this same beat object, and it works out its elapsed time
                    // from the clock each time as the base plus the time since the start.
                    val beat = Beat.paused(
                        baseMillis = elapsedBaseMillis,
                        pausedAtMillis = startTimeMillis,
                        timeScheduler = timeScheduler,
                    )
                    Observable.interval(
                        /* initialDelay = */initialDelay,
                        /* period = */1000L,
                        /* unit = */MILLISECONDS,
                        /* scheduler = */timeScheduler
                    )
                        .map { beat }
                }
            }

            /**
             * A repeated start keeps the original start time. A pause stores the base plus the
             * time run since the start as the new elapsed value.
             */
            override fun onEvent(
                event: Event,
            ) = when (event) {
                is Event.Start -> {
                    this
                }

                is Event.Pause -> {
                    Paused(
                        elapsedMillis = elapsedBaseMillis + event.pauseTimeMillis - this.startTimeMillis,
                        timeScheduler = timeScheduler,
                    )
                }
            }
        }
    }

    /**
     * scan emits the Stopped seed first, so a new subscriber gets a zero-elapsed beat at once, and
     * switchMap drops the previous state's ticks on each event. When every subscriber leaves,
     * refCount disconnects, and the next subscription starts again from Stopped.
     */
    val beats by lazy {
        events
            .scan<State>(
                State.Stopped(timeScheduler)
            ) { status, event -> status.onEvent(event) }
            .switchMap { it.beats }
            .replay(1)
            .refCount()
    }

    fun pause() {
        events.onNext(
            Event.Pause(timeScheduler.now(MILLISECONDS))
        )
    }

    fun resume() {
        events.onNext(
            Event.Start(timeScheduler.now(MILLISECONDS))
        )
    }

    /**
     * Moves the start time back by the given duration so the running state counts it as already
     * elapsed, then returns the shared beat stream.
     */
    fun resumeWithElapsed(elapsedDuration: Duration2,): Observable<Beat> {
        events.onNext(
            Event.Start(
                (timeScheduler.now(MILLISECONDS) - elapsedDuration.milliseconds).roundToLong()
            )
        )
        return beats
    }

    class Beat private constructor(
        private val baseMillis: Long,
        private val pausedAtMillis: Long?,
        private val timeScheduler: Scheduler,
    ) {

        /**
         * With no stored time, elapsed is the fixed base. With one, it adds the time passed since
         * then, read fresh on every access.
         */
        val elapsed: Duration2 get() = durationOfMillis(
            if (pausedAtMillis == null) baseMillis
            else {
                val timeNow = timeScheduler.now(MILLISECONDS)
                val pausedAgoMillis = timeNow - pausedAtMillis
                baseMillis + pausedAgoMillis
            }
        )

        /**
         * Equality and hashCode compare only the base and the stored time, not the scheduler.
         */
        override fun equals(other: Any?,): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Beat

            if (baseMillis != other.baseMillis) return false
            if (pausedAtMillis != other.pausedAtMillis) return false

            return true
        }

        override fun hashCode(): Int {
            var result = baseMillis.hashCode()
            result = 31 * result + (pausedAtMillis?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Beat($elapsed)"
        }

        companion object Factory {

            fun started(
                baseMillis: Long,
                timeScheduler: Scheduler,
            ): Beat = Beat(
                baseMillis = baseMillis,
                pausedAtMillis = null,
                timeScheduler = timeScheduler,
            )

            fun paused(
                baseMillis: Long,
                pausedAtMillis: Long,
                timeScheduler: Scheduler,
            ): Beat = Beat(
                baseMillis,
                pausedAtMillis,
                timeScheduler,
            )
        }
    }
}

/** A duration of the given whole milliseconds. */
private fun durationOfMillis(millis: Long): Duration2 = Duration2(MILLISECONDS.toNanos(millis))
