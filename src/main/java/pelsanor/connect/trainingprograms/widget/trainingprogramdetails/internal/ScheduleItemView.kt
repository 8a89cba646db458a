/*
 * A row showing a program's weekly schedule and its notification state, with edit and notification
 * buttons that report taps to callbacks. Setting schedule pushes the items into the mini weekday
 * selector. Setting notificationsEnabled updates the button label only while the training programs
 * flag is on. Both setters need the binding from onFinishInflate.
 */
package pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FeatureFlags
import unnamed.ScheduleItem
import unnamed.ScheduleItemViewBinding

class ScheduleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ScheduleItemViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ScheduleItemViewBinding.bind(this)
    }

    var schedule: List<ScheduleItem> = emptyList()
        set(value) {
            binding.daysSelector.setSelectedDays(value)
            field = value
        }

    var notificationsEnabled: Boolean = false
        set(value) {
            // With the flag off, the group and label are left as they are, but the value is still
            // stored, so the click callback still sees it.
            if (FeatureFlags.isTrainingProgramsEnabled) {
                binding.notificationsGroup.visibility = View.VISIBLE
                val resId = if (value) R.string.enabledResId else R.string.disabledResId
                binding.notificationsButton.text = this.resources.getString(resId)
            }
            field = value
        }

    fun setEnableDisableNotificationClickedListener(f: (notificationsShouldBeEnabled: Boolean) -> Unit) {
        binding.notificationsButton.setOnClickListener {
            // Sends the opposite of the stored state without changing it; the caller must assign
            // notificationsEnabled for the label to follow.
            f.invoke(!notificationsEnabled)
        }
    }

    fun setOnEditScheduleClickedListener(f: () -> Unit) {
        binding.editButton.setOnClickListener {
            f.invoke()
        }
    }
}
