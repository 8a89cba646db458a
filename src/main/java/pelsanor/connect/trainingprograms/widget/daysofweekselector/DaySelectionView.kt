/*
 * Checkable day image that flips its checked state on each click and exposes it as the platform
 * checked drawable state. The initial value comes from a styled attribute read during init, and
 * every state change, including that initial one, calls the single registered listener, which at
 * construction is still the empty default.
 */
package pelsanor.connect.trainingprograms.widget.daysofweekselector

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import unnamed.ResourceIds
import unnamed.StateAttributes

/**
 * A representation of a day of the week which can be selected (or not).
 */
class DaySelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ResourceIds.firstStyleRes
) :
    ImageView(context, attrs, defStyleAttr, defStyleRes),
    Checkable {
    private val checkedDrawableState = intArrayOf(android.R.attr.state_checked)
    private var checked = false
    private var checkedChangeListener: () -> Unit = {}

    init {
        context.obtainStyledAttributes(
            attrs,
            StateAttributes.CHECKED_STATE_SET,
            defStyleAttr,
            defStyleRes
        ).run {
            setCheckedState(getBoolean(StateAttributes.STATE_CHECKED_INDEX, false))
            recycle()
        }
        setOnClickListener { toggle() }
    }

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so state_checked can be merged in; e.g. a request for 0 extra
        // slots becomes 1.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedDrawableState)
        }
        return drawableState
    }

    override fun setChecked(value: Boolean) {
        setCheckedState(value)
        refreshDrawableState()
    }

    fun setOnCheckedChangeListener(listener: () -> Unit) {
        checkedChangeListener = listener
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * Updates the flag and notifies without refreshing the drawable; init uses it directly, while
     * setChecked adds the refresh. The listener fires even when the value is unchanged.
     */
    private fun setCheckedState(value: Boolean) {
        checked = value
        checkedChangeListener()
    }
}
