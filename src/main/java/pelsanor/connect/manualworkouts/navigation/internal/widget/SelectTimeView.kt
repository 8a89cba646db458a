/*
 * A text view that opens a 24-hour TimePickerDialog on click and shows the chosen time, formatted
 * for the default locale. The time lives in a private field whose setter keeps the text in step.
 * It is saved and restored through a Bundle that holds the parent's state together with the time
 * as a string.
 */
package pelsanor.connect.manualworkouts.navigation.internal.widget

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TimePicker
import java.time.LocalTime
import java.util.Locale
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TimeFormatter

class SelectTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var _selectedTime: LocalTime? = null
    var selectedTime: LocalTime?
        get() = _selectedTime
        private set(value) {
            _selectedTime = value
            text = if (value == null) null else TimeFormatter.INSTANCE.format(value, Locale.getDefault())
        }

    fun showTimePicker(view: View) {
        val time = selectedTime ?: LocalTime.now()
        // The final true selects the 24-hour picker. With nothing chosen yet, the picker opens on
        // the current hour and minute.
        TimePickerDialog(context, this::onTimeSet, time.hour, time.minute, true).show()
    }

    fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
        // The picker supplies an hour from 0 to 23 and a minute from 0 to 59, so the result always
        // has zero seconds.
        selectedTime = LocalTime.of(hour, minute)
    }

    // region Overrides
    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this::showTimePicker)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A state that is not a Bundle was not written by onSaveInstanceState below, so it goes
        // straight to the parent.
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        selectedTime = state.getString("selected_time")?.let { LocalTime.parse(it) }
        super.onRestoreInstanceState(state.getParcelable("super_state"))
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("super_state", super.onSaveInstanceState())
            // LocalTime.toString drops zero seconds, so 9:05 is stored as "09:05", which
            // LocalTime.parse reads back; a null time reads back as null.
            putString("selected_time", selectedTime?.toString())
        }
    }

    // endregion
}
