/*
 * A TextView that works as a checkable toggle: a click flips the checked flag, which runs one
 * replaceable callback, then refreshes the drawable state so state_checked styling applies.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView
import unnamed.AttrIds
import unnamed.R

internal class DayPartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.day_part_style
) : TextView(context, attrs, defStyleAttr, defStyleRes), Checkable {

    /**
     * Renames the JVM setter of this property so it does not clash with the overridden
     * setChecked(Boolean) from Checkable.
     */
    @set:JvmName("updateChecked")
    private var checked = false
        set(value) {
            // The callback runs on every assignment, even when the value is unchanged, so a
            // repeated setChecked(true) notifies again.
            field = value
            onCheckedChangeListener()
        }

    private var onCheckedChangeListener: () -> Unit = {}

    private val checkedState: IntArray = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that the merged state_checked entry fits in the array
        // built by the superclass.
        return super.onCreateDrawableState(extraSpace + 1).apply {
            if (isChecked()) {
                mergeDrawableStates(this, checkedState)
            }
        }
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked /* triggers side effect */
        refreshDrawableState()
    }

    fun setOnCheckedChangeListener(f: () -> Unit) {
        onCheckedChangeListener = f
    }

    override fun toggle() {
        checked = !checked /* triggers side effect */
        refreshDrawableState()
    }

    init {
        context.obtainStyledAttributes(attrs, AttrIds.CHECKED_ATTRS, defStyleAttr, defStyleRes).run {
            checked = getBoolean(AttrIds.CHECKED_ATTR_INDEX, false)
            recycle()
        }
        setOnClickListener { this@DayPartView.toggle() }
    }

}
