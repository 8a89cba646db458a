/*
 * Shows one stepper block. setData writes five texts from a StepperValue and enables or dims the
 * two buttons, and the listener setters wire the buttons and the interval and rest texts to plain
 * callbacks. Child views are looked up by id once and then kept in a map, so later calls skip
 * findViewById.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R
import unnamed.StepperValue

/**
 * The "interval block" view which presents a block of distance/time data and some buttons to
 * manipulate it
 */
class IntervalBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Maps a view id to the view found under it. Entries are only ever added, never removed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A disabled button is also drawn at alpha 0.5 so its state can be seen, and enabling it
     * restores full opacity at 1.0.
     */
    private fun View.setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * A cached view of the wrong type fails the safe cast, falls back to findViewById, and
     * overwrites the entry. An id that is not in the layout returns null and caches nothing, so
     * the !! at each caller throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> findCachedView(@IdRes id: Int): V? = viewCache[id] as? V
            ?: findViewById<V>(id)
                ?.also { viewCache[id] = it }

    /**
     * Every text and button state is rewritten on each call, so the view reflects only the latest
     * StepperValue. The value is shown through toString().
     */
    fun setData(data: StepperValue) {
        findCachedView<TextView>(R.id.decrementDescription)!!.text =
            data.getDecrementDescription(resources)
        findCachedView<TextView>(R.id.title)!!.text = data.getTitle(resources)
        findCachedView<TextView>(R.id.intervalValue)!!.text =
            data.getIncrementDescription(resources)
        findCachedView<TextView>(R.id.restValue)!!.text = data.getSummary(resources)
        findCachedView<TextView>(R.id.value)!!.text = data.getValue().toString()

        // The decrease button follows isUnlimited() and the increase button follows isEditable,
        // and both are evaluated again on every setData call.
        findCachedView<ImageButton>(R.id.decreaseButton)!!.setButtonEnabled(data.isUnlimited())
        findCachedView<ImageButton>(R.id.increaseButton)!!.setButtonEnabled(data.isEditable)
    }

    /**
     * Calling this again replaces the earlier listener on the button, and the same holds for the
     * other setters.
     */
    fun setDecreaseButtonClickedListener(function: () -> Unit) {
        findCachedView<ImageButton>(R.id.decreaseButton)!!.setOnClickListener { view ->
            onDecreaseClick(function, view)
        }
    }

    fun setIncreaseButtonClickedListener(function: () -> Unit) {
        findCachedView<ImageButton>(R.id.increaseButton)!!.setOnClickListener { view ->
            onIncreaseClick(function, view)
        }
    }

    fun setIntervalValueClickedListener(function: () -> Unit) {
        findCachedView<TextView>(R.id.intervalValue)!!.setOnClickListener { view ->
            onIntervalValueClick(function, view)
        }
    }

    fun setRestValueClickedListener(function: () -> Unit) {
        findCachedView<TextView>(R.id.restValue)!!.setOnClickListener { view ->
            onRestValueClick(function, view)
        }
    }

    private fun onDecreaseClick(listener: () -> Unit, view: View) {
        listener()
    }

    private fun onIncreaseClick(listener: () -> Unit, view: View) {
        listener()
    }

    private fun onIntervalValueClick(listener: () -> Unit, view: View) {
        listener()
    }

    private fun onRestValueClick(listener: () -> Unit, view: View) {
        listener()
    }
}
