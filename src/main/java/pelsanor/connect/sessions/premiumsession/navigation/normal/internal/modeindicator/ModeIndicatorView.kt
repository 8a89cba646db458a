/*
 * Text view that shows one indicator state at a time: the default profile, a training mode or a
 * low battery warning. Mode and battery inputs go to ModeStateMachine, whose callback hands back
 * the state to show. setState drops repeats and fades the view out; once the fade ends, it swaps
 * in the new text and tinted icon and fades back in. Attaching to a window starts from an
 * invisible view and a reset machine seeded with DefaultMode.
 */
package pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.BatteryLevel
import androidx.core.content.ContextCompat
import unnamed.ModeState
import unnamed.ModeStateMachine
import unnamed.R

class ModeIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Last state passed to setState, used to skip repeats. A null state is stored here but leaves
     * the shown content unchanged.
     */
    private var mode: ModeState? = null

    private val stateMachine = ModeStateMachine {
        setState(it)
    }

    private fun setState(state: ModeState?) {
        if (state == mode) return

        mode = state
        if (state == null) return

        fadeOutThen(state)
    }

    /**
     * Hidden returns before the fade-in, so after fadeOutThen the view stays at alpha 0. Every
     * other state sets its text and icon and then fades to full alpha.
     */
    private fun showState(state: ModeState) {
        when (state) {
            is ModeState.Hidden -> return
            is ModeState.Default -> showDefault()
            is ModeState.Mode -> showMode(state.mode)
            is ModeState.Battery -> showLevel(state.batteryLevel)
        }

        animate()
                .alpha(1.0f)
    }

    /**
     * The template receives the numeric level, and the start drawable that was just set is tinted.
     */
    private fun showLevel(batteryLevel: BatteryLevel) {
        text = resources.getString(R.string.save_battery_template, batteryLevel.level)
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_battery, 0, 0, 0)
        compoundDrawablesRelative[0].setTint(ContextCompat.getColor(context, R.color.save_battery_connect))
    }

    private fun showDefault() {
        setText(R.string.default_profile)
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sports_gymnastics, 0, 0, 0)
        compoundDrawablesRelative[0].setTint(ContextCompat.getColor(context, R.color.default_profile_connect))
    }

    private fun showMode(indicatorMode: IndicatorMode) {
        setText(when (indicatorMode) {
            IndicatorMode.DefaultMode -> R.string.default_mode
            IndicatorMode.PerformanceMode -> R.string.sprint_mode
            IndicatorMode.FitnessMode -> R.string.fury_mode
            IndicatorMode.FocusMode -> R.string.focus_mode
        })

        // Every mode shares this one icon and differs only in its text and tint.
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_directions_run, 0, 0, 0)
        compoundDrawablesRelative[0].setTint(ContextCompat.getColor(context, when (indicatorMode) {
                IndicatorMode.DefaultMode -> R.color.default_mode_connect
                IndicatorMode.PerformanceMode -> R.color.sprint_mode_connect
                IndicatorMode.FitnessMode -> R.color.fury_mode_connect
                IndicatorMode.FocusMode -> R.color.focus_mode_connect
        }))

    }

    /**
     * The content is swapped in the end action so that the old text never changes while it is
     * still visible.
     */
    private fun fadeOutThen(state: ModeState) {
        animate()
                .alpha(0.0f)
                .withEndAction {
                    showState(state)
                }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Starting transparent makes the first state shown fade in.
        alpha = 0.0f
        stateMachine.reset()
        stateMachine.requestMode()
        stateMachine.onModeChanged(IndicatorMode.DefaultMode)
    }

    /**
     * Only battery levels of 10 or lower are passed on to the state machine.
     */
    fun setBatteryLevel(batteryLevel: BatteryLevel?) {
        // For example, a level of 8 is passed through, while a level of 40 reaches the machine as
        // null, the same as a null level.
        val value = batteryLevel
                ?.takeIf { it.level <= 10 }

        stateMachine.onBatteryLevel(value)
    }

    fun setMode(indicatorMode: IndicatorMode?) {
        stateMachine.onModeChanged(indicatorMode)
    }
}
