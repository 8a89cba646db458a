package unnamed

import android.view.ViewGroup
import io.reactivex.Observable
import pelsanor.connect.ui.dial.RotatingDialView

/**
 * The dial screen of the monitor's stored workouts and timer: a dial to turn, labels for its
 * idle, loading and error states, and a continue button.
 */
interface DialScreen : SceneState {
    val rootView: ViewGroup
    val upClicks: Observable<Unit>
    val dialEvents: Observable<RotatingDialView.Action>
    val continueClicks: Observable<Unit>

    fun setContinueVisible(visible: Boolean)
    fun showMessage(value: String)
    fun showDialValue(value: String)
    fun showIdleLabels()
    fun showLoadingLabels()
    fun showErrorLabels()
    fun stopDial()
    fun setToolbarTitle(count: Int?)
}
