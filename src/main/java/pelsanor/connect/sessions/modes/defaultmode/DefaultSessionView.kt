/*
 * Hosts the default session screen: a timer dial and six data slots, with pause and stop driven by
 * the dial's stop button. Callers set sessionAction after inflation, which enables the matching
 * dial control. They also subscribe to pauseClicks and confirmStopClicks, and each subscription
 * registers a listener that the click handler and dialogs invoke. One dialog is held at a time,
 * and it is dismissed when another replaces it or when the view detaches.
 */
package pelsanor.connect.sessions.modes.defaultmode

import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import unnamed.DataContainer
import unnamed.DefaultSessionBinding
import unnamed.SessionAction
import pelsanor.connect.ui.dial.DialView
import pelsanor.connect.sessions.modes.showPausedSessionDialog

class DefaultSessionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: DefaultSessionBinding

    /**
     * Each change replaces this with a new list rather than mutating it, so a forEach runs over a
     * snapshot even if a subscriber disposes during the loop.
     */
    private var pauseListeners: List<() -> Unit> = emptyList()

    /**
     * Cold: a listener exists only while a subscription is active, and disposing removes it. With
     * no subscribers, a pause does nothing.
     */
    val pauseClicks = Observable.create<Unit> { emitter ->
        val listener = { emitter.onNext(Unit) }
        pauseListeners = pauseListeners + listener

        emitter.setCancellable {
            pauseListeners = pauseListeners - listener
        }
    }

    private var stopListeners: List<() -> Unit> = emptyList()

    val confirmStopClicks = Observable.create<Unit> { emitter ->
        val listener = { emitter.onNext(Unit) }
        stopListeners = stopListeners + listener

        emitter.setCancellable {
            stopListeners = stopListeners - listener
        }
    }

    /**
     * Setting Pause or Stop before onFinishInflate fails because binding is lateinit. Null reaches
     * the else branch and touches nothing.
     */
    var sessionAction: SessionAction? = null
        set(value) {
            field = value
            when (value) {
                SessionAction.Pause -> binding.timerView.pauseEnabled = true
                SessionAction.Stop -> binding.timerView.stopEnabled = true
                else -> Unit
            }
        }

    /**
     * Rebuilt on each read. A slot whose view is not a DataContainer yields null, so positions
     * stay fixed at indices 0 to 5.
     */
    val dataContainers: List<DataContainer?>
        get() = listOf(
            binding.dataView1 as? DataContainer,
            binding.dataView2 as? DataContainer,
            binding.dataView3 as? DataContainer,
            binding.dataView4 as? DataContainer,
            binding.dataView5 as? DataContainer,
            binding.dataView6 as? DataContainer
        )

    val dialContainer: DialView
        get() = binding.timerView

    private var dialog: AlertDialog? = null
        set(value) {
            // The dialog being replaced is dismissed first
            field?.dismiss()
            field = value
        }

    override fun onDetachedFromWindow() {
        // Going through the setter dismisses any dialog still showing before the view leaves the
        // window.
        this.dialog = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.binding = DefaultSessionBinding.bind(this)
        this.binding.timerView.setStopClickListener {
            if (sessionAction === SessionAction.Pause) {
                // Pause listeners fire at once. The dialog's two callbacks then either fire them
                // again or fire the stop listeners.
                pauseListeners.forEach { it.invoke() }
                dialog = showPausedSessionDialog(context, { pauseListeners.forEach { it.invoke() } }, { stopListeners.forEach { it.invoke() } })
            }
            // This is checked separately from the Pause case. If a pause listener sets
            // sessionAction to Stop, this branch also runs in the same click, and its dialog
            // replaces the paused one.
            if (sessionAction === SessionAction.Stop) {
                sessionAction?.let {
                    showStopConfirmDialog()
                }
            }
        }
    }

    private fun showStopConfirmDialog() {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.default_mode_stop_confirm, null)
        builder.setView(view)
        this.dialog = builder.create()
        val alertDialog = this.dialog!!
        // Outside taps do not close the dialog. Cancel only dismisses it, while confirm notifies
        // the stop listeners before dismissing.
        alertDialog.setCanceledOnTouchOutside(false)
        (view.findViewById<View>(R.id.cancelButton) as Button).setOnClickListener {
            alertDialog.dismiss()
        }
        (view.findViewById<View>(R.id.confirmButton) as Button).setOnClickListener {
            stopListeners.forEach {
                it.invoke()
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
}
