/*
 * Wraps the inflated manual workout form so the presenter drives plain calls instead of touching
 * widgets. The toolbar and the input widget are looked up once, when the holder is made. Clicks go
 * out as observables for the presenter to subscribe to. Section visibility, the default weight and
 * the missing-field warnings go in as calls that are forwarded to the input widget.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable
import pelsanor.connect.manualworkouts.navigation.internal.widget.InputManualWorkoutView

/** The manual workout form with its toolbar, as the presenter drives it. */
class ManualWorkoutView(override val view: View) : ViewHolder2 {
    private val toolbar: Toolbar = view.findViewById(R.id.toolbar)
    private val input: InputManualWorkoutView = view.findViewById(R.id.inputManualWorkoutView)

    /**
     * The toolbar's navigation icon is the cancel control, and each tap emits Unit.
     */
    fun cancelClicks(): Observable<Unit> = toolbar.navigationClicks()

    /**
     * Emits one BookingInput per tap on save, as the input widget builds it.
     */
    fun entries(): Observable<BookingInput> = input.saveClicks

    fun setDefaultWeight(weight: BodyWeight) {
        input.defaultWeight = weight
    }

    fun setTrackNotesEnabled(enabled: Boolean) = input.setNoteSectionVisible(enabled)

    fun setTrackWeightEnabled(enabled: Boolean) = input.setWeightSectionVisible(enabled)

    fun setTrackIntensityEnabled(enabled: Boolean) = input.setIntensitySectionVisible(enabled)

    fun showMissingDate() = input.showDateWarning()

    fun showMissingTime() = input.showTimeWarning()

    fun showMissingDuration() = input.showDurationWarning()

    fun showMissingDistance() = input.showDistanceWarning()
}
