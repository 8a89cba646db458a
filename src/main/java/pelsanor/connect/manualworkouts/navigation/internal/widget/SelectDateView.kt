/*
 * A text view that opens a DatePickerDialog on click and shows the chosen date, formatted, as its
 * text. The date is kept in a private field whose setter also updates the text. It survives a
 * state save and restore as a string in a Bundle, stored beside the parent's own state.
 */
package pelsanor.connect.manualworkouts.navigation.internal.widget

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.DatePicker
import java.time.LocalDate
import androidx.appcompat.widget.AppCompatTextView
import unnamed.DateFormatter

class SelectDateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var _selectedDate: LocalDate? = null
    var selectedDate: LocalDate?
        get() = _selectedDate
        /**
         * Private, so only the picker callback and state restore can change the date; null clears
         * the text.
         */
        private set(value) {
            _selectedDate = value
            text = if (value == null) null else DateFormatter.format(value)
        }

    fun showDatePicker(view: View) {
        val date = selectedDate ?: LocalDate.now()
        // The dialog takes a 0-based month, so a date with monthValue 3 opens the picker at index
        // 2. When nothing has been chosen yet, the picker opens on today.
        DatePickerDialog(context, this::onDateSet, date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        selectedDate = LocalDate.of(year, month + 1, dayOfMonth) // month is 0-based index
    }

    // region Overrides
    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs only after XML inflation, so an instance created in code gets no click
        // listener.
        setOnClickListener(this::showDatePicker)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        selectedDate = state.getString("selected_date")?.let { LocalDate.parse(it) }
        // The parent's state is unwrapped from the same key that onSaveInstanceState nested it
        // under.
        super.onRestoreInstanceState(state.getParcelable("super_state"))
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("super_state", super.onSaveInstanceState())
            putString("selected_date", selectedDate?.toString())
        }
    }

    // endregion
}
