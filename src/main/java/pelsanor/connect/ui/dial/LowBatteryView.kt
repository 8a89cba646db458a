/*
 * Shows a low-battery banner when the assigned level is 10 or below and hides it otherwise. Each
 * such assignment fills in the percentage text and blinks the warning label. The child views come
 * from the layout inflated in onFinishInflate, so batteryLevel should only be set after that.
 */
package pelsanor.connect.ui.dial

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BatteryLevel
import unnamed.inflateView
import pelsanor.connect.R

class LowBatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
) {
    /**
     * Looked up on every access; the !! throws if no child with this id is attached yet.
     */
    private val lowBatteryTV get() = findViewById<TextView>(R.id.lowBatteryTV)!!
    private val lowBatteryPercentageTV get() = findViewById<TextView>(R.id.lowBatteryPercentageTV)!!

    var batteryLevel: BatteryLevel? = null
        set(value) {
            // Equal values return early, so setting the same level again neither restarts the
            // blink nor rewrites the text.
            if (field == value) return
            field = value
            if (value != null && value.level <= 10) {
                visibility = View.VISIBLE
                lowBatteryPercentageTV.text = resources.getString(R.string.low_battery_percentage, value.level)
                val anim = ObjectAnimator.ofFloat(lowBatteryTV, ALPHA, 1f, 0f)
                // Five reverse repeats give six one-second passes (1→0, 0→1, …); the sixth ends at
                // alpha 1, so the label stays visible after about six seconds.
                anim.repeatCount = 5
                anim.repeatMode = ObjectAnimator.REVERSE
                anim.duration = 1000L
                anim.start()
            } else visibility = View.GONE
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateView(R.layout.low_battery_view, true)
    }

}
