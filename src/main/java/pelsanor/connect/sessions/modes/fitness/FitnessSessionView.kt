/*
 * Hosts the fitness session screen: a heart-rate display, eight data slots and one action button
 * whose label and icon follow sessionAction. A click either pauses at once and opens the
 * paused-session dialog, or asks for stop confirmation. Both paths invoke listeners that were
 * registered by subscribers of pauseClicks and confirmStopClicks. At most one dialog is kept, and
 * it is dismissed when replaced or when the view detaches.
 */
package pelsanor.connect.sessions.modes.fitness

import unnamed.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import unnamed.DataContainer
import unnamed.FitnessSessionBinding
import unnamed.HeartRateDisplay
import unnamed.SessionAction
import pelsanor.connect.sessions.modes.showPausedSessionDialog

class FitnessSessionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private lateinit var binding: FitnessSessionBinding

    /**
     * Replaced with a new list on each change rather than mutated, so a forEach iterates a
     * snapshot even if a subscriber disposes mid-loop.
     */
    private var pauseListeners: List<() -> Unit> = emptyList()

    /**
     * Cold: each subscription adds one listener, and disposing removes it again. Without
     * subscribers, pausing notifies nobody.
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
     * Requires binding, so Pause or Stop must be set after onFinishInflate. The button names the
     * action a click will take: Stop gives the stop label with ic_stop at the start edge, and
     * Pause gives the pause label and icon.
     */
    var sessionAction: SessionAction? = null
        set(value) {
            field = value
            when (value) {
                SessionAction.Stop -> {
                    binding.actionButton.root.text = resources.getString(R.string.stop_button_label)
                    binding.actionButton.root.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_stop), null, null, null)
                }
                SessionAction.Pause -> {
                    binding.actionButton.root.text = resources.getString(R.string.pause_button_label)
                    binding.actionButton.root.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_pause), null, null, null)
                }
                else -> Unit
            }
        }

    /**
     * Eight entries in fixed order, with indices 2 and 3 taken from view3 and view4. A view that
     * is not a DataContainer appears as null.
     */
    val dataContainers: List<DataContainer?>
        get() = listOf(
                binding.dataView1 as? DataContainer,
                binding.dataView2 as? DataContainer,
                binding.view3 as? DataContainer,
                binding.view4 as? DataContainer,
                binding.dataView5 as? DataContainer,
                binding.dataView6 as? DataContainer,
                binding.dataView7 as? DataContainer,
                binding.dataView8 as? DataContainer
        )

    val heartRateDialContainer: HeartRateDisplay
        get() = binding.heartRateDialView

    private var dialog: AlertDialog? = null
        set(value) {
            // The dialog being replaced is dismissed first
            field?.dismiss()
            field = value
        }

    override fun onDetachedFromWindow() {
        // The setter dismisses a dialog that is still showing before the view detaches.
        this.dialog = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.binding = FitnessSessionBinding.bind(this)
        this.binding.actionButton.root.setOnClickListener {
            if (sessionAction === SessionAction.Pause) {
                // Pause listeners fire immediately. The dialog's callbacks then re-fire them or
                // fire the stop listeners, and assigning dialog dismisses any older one.
                pauseListeners.forEach { it.invoke() }
                dialog = showPausedSessionDialog(context, { pauseListeners.forEach { it.invoke() } }, { stopListeners.forEach { it.invoke() } })
            }
            // The Stop branch notifies nobody itself; only the dialog's confirm button does. It is
            // a separate check, so a pause listener switching to Stop opens this dialog too.
            if (sessionAction === SessionAction.Stop) {
                sessionAction?.let {
                    showStopConfirmDialog()
                }
            }
        }
    }

    private fun showStopConfirmDialog() {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.fitness_stop_confirm, null)
        builder.setView(view)
        this.dialog = builder.create()
        val alertDialog = this.dialog!!
        // Taps outside do not close the dialog. Cancel just dismisses it, while confirm notifies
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
