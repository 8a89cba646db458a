/*
 * Decides what a mode indicator shows, using four states: idle (Hidden), pending (Default),
 * battery level, and timed mode display. The outer methods forward events to the current state
 * object. States replace themselves by assigning state, whose setter exits the old state, notifies
 * the listener, and then enters the new one. The pending and mode states run a MODE_TIMEOUT timer
 * on the scheduler. Because state starts as null, every event is ignored until reset has been
 * called.
 */
package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator.IndicatorMode

class ModeStateMachine(
    private val scheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val listener: Listener
) {

    private var state: State? = null
    /**
     * Assigning any new instance, even one of the same class, exits the old state and re-enters.
     * This notifies the listener again and restarts any timer.
     */
    private set(newState) {
        field?.exit()
        // A null state only exits the current one and keeps it set.
        field = newState ?: return
        listener.onStateChanged(newState.snapshot)
        newState.enter()
    }

    /**
     * Each of these calls does nothing before reset, because state is null.
     */
    fun requestMode() {
        state?.requestMode()
    }

    fun reset() {
        // From any state this disposes the current timer and shows Hidden.
        state = IdleState()
    }

    fun onBatteryLevel(level: BatteryLevel?) {
        state?.updateBatteryLevel(level)
    }

    fun onModeChanged(indicatorMode: IndicatorMode?) {
        state?.updateMode(indicatorMode)
    }

    fun interface Listener {
        fun onStateChanged(mode: ModeState)
    }

    private abstract inner class State {
        abstract val snapshot: ModeState
        abstract fun requestMode()
        abstract fun updateBatteryLevel(level: BatteryLevel?)
        abstract fun updateMode(mode: IndicatorMode?)
        open fun enter() {}
        open fun exit() {}
    }

    private inner class IdleState : State() {
        override val snapshot = ModeState.Hidden
        override fun requestMode() { state = PendingModeState(null, null) }
        override fun updateBatteryLevel(level: BatteryLevel?) {
            // A null level while idle is ignored.
            level?.let { state = BatteryLevelState(it) }
        }

        override fun updateMode(mode: IndicatorMode?) {
            when (mode) {
                // A null mode builds a fresh idle state, so the listener hears Hidden again.
                null -> state = IdleState()
                else -> state = ModeTimeoutState(mode, null)
            }
        }
    }

    /**
     * This state waits after a request. It remembers a DefaultMode or battery level that arrives
     * meanwhile and shows it when the timer fires.
     */
    private inner class PendingModeState(
        private var mode: IndicatorMode?,
        private var batteryLevel: BatteryLevel?
    ) : State() {
        override val snapshot = ModeState.Default
        private var timeoutSubscription: Disposable? = null

        /**
         * Resolves MODE_TIMEOUT seconds after entering, on the given scheduler, unless a mode
         * or battery level has moved the machine on first.
         */
        override fun enter() {
            timeoutSubscription = Completable.timer(MODE_TIMEOUT, TimeUnit.SECONDS, scheduler)
                .subscribe {
                    resolveAfterTimeout()
                }
        }

        override fun exit() {
            timeoutSubscription?.dispose()
            timeoutSubscription = null
        }

        /**
         * Repeated requests while pending neither move the state nor restart the timer.
         */
        override fun requestMode() {}

        override fun updateBatteryLevel(level: BatteryLevel?) {
            batteryLevel = level
        }

        override fun updateMode(mode: IndicatorMode?) {
            when (mode) {
                null -> state = IdleState()
                // DefaultMode is only stored for later. Any other non-null mode is shown at once,
                // carrying the battery level along.
                IndicatorMode.DefaultMode -> this.mode = mode
                else -> state = ModeTimeoutState(mode, batteryLevel)
            }
        }

        private fun resolveAfterTimeout() {
            // Precedence on timeout is the stored mode, then the battery level, then idle. For
            // example, a stored level 40 with no mode leads to the battery state.
            state = when {
                mode != null -> ModeTimeoutState(mode!!, batteryLevel)
                batteryLevel != null -> BatteryLevelState(batteryLevel!!)
                else -> IdleState()
            }
        }
    }

    private inner class BatteryLevelState(
        private val batteryLevel: BatteryLevel
    ) : State() {
        override val snapshot = ModeState.Battery(batteryLevel)

        override fun requestMode() {
            // The level is passed along so that, after the pending timeout, the display returns to
            // this battery state.
            state = PendingModeState(null, batteryLevel)
        }

        override fun updateBatteryLevel(level: BatteryLevel?) {
            // Each new level replaces this state with a new one, and the listener is notified
            // every time.
            state = when (level) {
                null -> IdleState()
                else -> BatteryLevelState(level)
            }
        }

        override fun updateMode(mode: IndicatorMode?) {
            state = when (mode) {
                null -> IdleState()
                else -> ModeTimeoutState(mode, batteryLevel)
            }
        }
    }

    /**
     * Shows a mode for MODE_TIMEOUT seconds and then falls back to the last battery level
     * received, or to idle.
     */
    private inner class ModeTimeoutState(
        private val mode: IndicatorMode,
        private var batteryLevel: BatteryLevel?
    ) : State() {
        override val snapshot = ModeState.Mode(mode)
        private var timeoutSubscription: Disposable? = null

        override fun enter() {
            timeoutSubscription = Completable.timer(MODE_TIMEOUT, TimeUnit.SECONDS, scheduler)
                .subscribe { resolveAfterTimeout() }
        }

        override fun exit() {
            timeoutSubscription?.dispose()
            timeoutSubscription = null
        }

        override fun requestMode() {
            // The battery level is not carried into the pending state. After that timeout the mode
            // is shown again with no level, so it ends in idle.
            state = PendingModeState(mode, null)
        }

        override fun updateBatteryLevel(level: BatteryLevel?) {
            // The level is only stored and shows once the mode timer fires. A null clears it, so
            // the timeout then leads to idle.
            batteryLevel = level
        }

        override fun updateMode(mode: IndicatorMode?) {
            when (mode) {
                null -> state = IdleState()
                // The same mode again is ignored, so the timer keeps running from its original
                // start.
                this@ModeTimeoutState.mode -> {}
                else -> state = ModeTimeoutState(mode, batteryLevel)
            }
        }

        private fun resolveAfterTimeout() {
            state = when (batteryLevel) {
                null -> IdleState()
                else -> BatteryLevelState(batteryLevel!!)
            }
        }
    }

    companion object {

        /**
         * The length in seconds of both the pending wait and the mode display.
         */
        private const val MODE_TIMEOUT = 5L
    }
}
