/*
 * Hosts the big-tablet session layout and turns its timer button and confirm dialog into Rx click
 * streams. Each Observable registers a callback in its own listener list when subscribed and
 * removes it when disposed, and the button and dialog handlers call every registered callback. A
 * press of the timer's primary button fires the session-action stream. When an action is set, it
 * also opens a resume-or-stop dialog whose buttons fire the resume or confirm-stop stream. The
 * remaining getters expose child views from the view binding, which exists only after
 * onFinishInflate.
 */
package pelsanor.connect.sessions.bigtablet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BigTabletSessionBinding
import unnamed.PointSink
import unnamed.HeartRateAvailableContainer
import unnamed.HeartRateDisplay
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import unnamed.ProgressBarsView
import unnamed.MovingGraphViewContract
import pelsanor.connect.R
import pelsanor.connect.timerview.TimerViewContract
import pelsanor.connect.ui.dial.DialView

class BigTabletSessionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Observable.create only stores the subscribe function, so the listener lists declared further
     * down are initialised before any subscriber reaches them.
     */
    val sessionActionClicks: Observable<Unit> = Observable.create { subscribeSessionAction(it) }
    val resumeSessionClicks: Observable<Unit> = Observable.create { subscribeResume(it) }
    val confirmStopClicks: Observable<Unit> = Observable.create { subscribeConfirmStop(it) }
    /**
     * At most one dialog is held; setDialog dismisses the previous one before replacing it.
     */
    private var alertDialog: AlertDialog? = null

    private fun setDialog(dialog: AlertDialog?) {
        alertDialog?.dismiss()
        alertDialog = dialog
    }

    /**
     * Stop and Pause set the timer's primary button, while null and any other action leave it
     * unchanged. Setting Stop or Pause reads binding, so doing that before onFinishInflate throws
     * UninitializedPropertyAccessException.
     */
    var sessionAction: BigTabletAction? = null
        set(action) {
            field = action
            if (action == null) return
            val timerAction = when (action) {
                BigTabletAction.Stop -> TimerViewContract.PrimaryButtonAction.Stop
                BigTabletAction.Pause -> TimerViewContract.PrimaryButtonAction.Pause
                else -> return
            }
            binding.timerView.setPrimaryButtonAction(timerAction)
        }

    private fun subscribeConfirmStop(v: ObservableEmitter<Unit>) {
        val z: () -> Unit = { v.onNext(Unit) }
        confirmStopListeners += z
        // Disposing the subscription removes exactly this lambda, because lambdas compare by
        // identity, so one subscriber's disposal leaves the others registered.
        v.setCancellable { removeConfirmStopListener(z) }
    }

    /**
     * This read-only list is replaced on every += and -=, so a loop over it keeps walking the list
     * it started with even if a callback disposes a subscription mid-loop.
     */
    private var confirmStopListeners: List<() -> Unit> = emptyList()

    private fun removeConfirmStopListener(listener: () -> Unit) {
        confirmStopListeners -= listener
    }

    private fun subscribeResume(v: ObservableEmitter<Unit>) {
        val z: () -> Unit = { v.onNext(Unit) }
        resumeListeners += z
        v.setCancellable { removeResumeListener(z) }
    }

    private var resumeListeners: List<() -> Unit> = emptyList()

    private fun removeResumeListener(listener: () -> Unit) {
        resumeListeners -= listener
    }

    private fun subscribeSessionAction(v: ObservableEmitter<Unit>) {
        val z: () -> Unit = { v.onNext(Unit) }
        sessionActionListeners += z
        v.setCancellable { removeSessionActionListener(z) }
    }

    private var sessionActionListeners: List<() -> Unit> = emptyList()

    private fun removeSessionActionListener(listener: () -> Unit) {
        sessionActionListeners -= listener
    }

    /**
     * Subscribers are notified before the dismiss, so they run while the dialog is still showing.
     */
    private fun onResumeClicked(dialog: AlertDialog, view: View) {
        for (listener in resumeListeners) {
            listener()
        }
        dialog.dismiss()
    }

    private fun onConfirmStopClicked(dialog: AlertDialog, view: View) {
        for (listener in confirmStopListeners) {
            listener()
        }
        dialog.dismiss()
    }

    fun showConfirmDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null)
        builder.setView(dialogView)
        setDialog(builder.create())
        // Non-null here because setDialog has just stored the created dialog.
        val dialog = alertDialog!!
        // Touches outside the dialog do not dismiss it, so a choice is made through its buttons.
        dialog.setCanceledOnTouchOutside(false)

        val resumeButton = dialogView.findViewById<View>(R.id.resume_button) as Button
        resumeButton.setOnClickListener {
            onResumeClicked(dialog, it)
        }

        val confirmStopButton = dialogView.findViewById<View>(R.id.confirm_stop_button) as Button
        confirmStopButton.setOnClickListener {
            onConfirmStopClicked(dialog, it)
        }

        dialog.show()
    }

    val dialContainer: DialView
        get() = binding.dialView

    val strokeRateGraphContainer: MovingGraphViewContract?
        get() = binding.strokeRateGraph

    val heartRateGraphContainer: MovingGraphViewContract?
        get() = binding.heartRateGraph

    val timerViewContainer: TimerViewContract
        get() = binding.timerView

    val graphContainer: PointSink
        get() = binding.graphView

    val heartRateDialContainer: HeartRateDisplay
        get() = binding.heartRateDialView

    val peakValueBarsContainer: ProgressBarsView
        get() = binding.peakValueBarsView

    /**
     * A new wrapper is built on each get. Enabling heart rate shows the heart-rate graph (when the
     * layout has one) and the heart-rate dial and hides the main dial; disabling does the reverse.
     */
    val bigTabletAvailableHeartRateContainer: HeartRateAvailableContainer
        get() {
            return object : HeartRateAvailableContainer {
                override fun setHeartRateEnabled(z: Boolean) {
                    binding.heartRateGraph?.visibility = if (z) View.VISIBLE else View.GONE
                    binding.heartRateDialView.visibility = if (z) View.VISIBLE else View.GONE
                    binding.dialView.visibility = if (z) View.GONE else View.VISIBLE
                }
            }
        }

    override fun onDetachedFromWindow() {
        // Dismisses any open dialog so it does not outlive the view's window.
        setDialog(null)
        super.onDetachedFromWindow()
    }

    private lateinit var binding: BigTabletSessionBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BigTabletSessionBinding.bind(this)
        // Every press notifies all session-action subscribers, and then asks for confirmation.
        binding.timerView.setPrimaryButtonClickListener {
            // We have different actions that we always want to do
            for (listener in sessionActionListeners) {
                listener()
            }
            // Then the paused or stopping session asks whether to resume or stop.
            if (sessionAction != null) {
                // Any non-null action opens the dialog, not only Stop or Pause.
                showConfirmDialog()
            }
        }
    }
}
