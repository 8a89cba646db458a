/*
 * Collects a manual workout entry from text inputs, date and time pickers, a weight view and an
 * intensity view, and emits it as a BookingInput on every button click through saveClicks. The
 * show...Warning methods reveal a label beside a field, and the set...SectionVisible methods hide
 * or show optional sections. All child views are reached through one binding, which is created
 * when a member first uses it.
 */
package pelsanor.connect.manualworkouts.navigation.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.BodyWeight
import unnamed.BookingInput
import unnamed.ManualWorkoutViewHolder
import io.reactivex.Observable
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding3.view.clicks

class InputManualWorkoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding by lazy { ManualWorkoutViewHolder.bind(this) }

    @Suppress("UNUSED_PARAMETER")
    companion object {
        /**
         * Reads every field at the moment of the click, so the result always reflects the current
         * input. The Unit argument is the click event and is not used, which is why the warning is
         * suppressed.
         */
        private fun buildSaveResult(view: InputManualWorkoutView, _nil: Unit): BookingInput {
            val date = view.binding.selectDateView.selectedDate
            val time = view.binding.selectTimeView.selectedTime
            // Null text gives null; any other text, including an empty one, is passed to toIntOrNull.
            val duration = view.binding.secondInput.text?.toString()?.toIntOrNull()
            // For example, the text "42" gives 42, while an empty field or "4.5" gives null, so
            // the BookingInput carries null for any blank or non-integer entry.
            val distance = view.binding.firstInput.text?.toString()?.toIntOrNull()
            val calories = view.binding.thirdInput.text?.toString()?.toIntOrNull()
            val extra = view.binding.fourthInput.text?.toString()?.toIntOrNull()
            val notes = view.binding.noteEditText.text?.toString()
            val weight = view.binding.setWeightView.editedWeight
            val intensity = view.binding.setIntensityView.intensity
            return BookingInput(
                date,
                time,
                duration,
                distance,
                calories,
                extra,
                notes,
                weight,
                intensity
            )
        }
    }

    /**
     * Each read of this property builds a new observable, and each subscription sets the button's
     * click listener. Every click is then mapped to a fresh BookingInput.
     */
    val saveClicks: Observable<BookingInput>
        get() = binding.button.clicks().map { buildSaveResult(this, it) }

    // Only forwarded to the weight view; the value itself is not stored here
    var defaultWeight: BodyWeight? = null
        set(value) {
            // A null value is ignored, leaving the weight view's current default in place.
            if (value == null) return
            binding.setWeightView.setDefaultWeight(value)
        }

    fun setIntensitySectionVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, removes both views from the layout, so the children after them
        // move up.
        binding.fourthLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.setIntensityView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoteSectionVisible(visible: Boolean) {
        binding.fifthLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.noteEditText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setWeightSectionVisible(visible: Boolean) {
        binding.seventhLabel.visibility = if (visible) View.VISIBLE else View.GONE
        binding.setWeightView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showDateWarning() {
        // This must run before the visibility change so that the label's appearance is animated on
        // the next layout pass instead of snapping in.
        TransitionManager.beginDelayedTransition(this)
        binding.firstLabel.visibility = View.VISIBLE
    }

    fun showTimeWarning() {
        TransitionManager.beginDelayedTransition(this)
        binding.sixthLabel.visibility = View.VISIBLE
    }

    fun showDurationWarning() {
        TransitionManager.beginDelayedTransition(this)
        binding.thirdLabel.visibility = View.VISIBLE
    }

    fun showDistanceWarning() {
        TransitionManager.beginDelayedTransition(this)
        binding.secondLabel.visibility = View.VISIBLE
    }
}
