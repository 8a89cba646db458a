/*
 * Shows a focus session's single action button and turns its clicks into Rx streams for a
 * presenter. Each subscription to pauseClicks or confirmStopClicks adds a listener to its list,
 * and disposing the subscription removes it, so clicks reach only live subscribers. sessionAction
 * sets the button's label and icon. It also decides whether a click opens the paused dialog or the
 * stop-confirmation dialog. Both dialogs pass through the dialog property, so a new one dismisses
 * the old one and detaching dismisses whatever is open. Set a non-null sessionAction only after
 * inflation, because its setter uses the binding.
 */
package pelsanor.connect.session.focus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DataContainer
import androidx.core.content.ContextCompat
import io.reactivex.ObservableEmitter
import unnamed.FocusSessionBinding
import unnamed.R
import unnamed.SessionAction
import pelsanor.connect.sessions.modes.showPausedSessionDialog
import io.reactivex.Observable

class FocusSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private var pauseListeners = emptyList<() -> Unit>()
    /**
     * Nothing runs until something subscribes, and each subscriber gets its own listener. The list
     * is replaced rather than changed in place, so removing a listener during a click does not
     * disturb the forEach already running over the old list.
     */
    val pauseClicks = Observable.create<Unit> { it.addPauseEmitter() }
    private lateinit var binding: FocusSessionBinding
    var sessionAction: SessionAction? = null

        set(value) {
            field = value
            // A null action is stored but leaves the button's text and icon as they were.
            value ?: return
            when (value) {
                SessionAction.Pause -> {
                    binding.actionButtonHolder.root.text = resources.getString(
                        R.string.paused_session_holder_text
                    )
                    binding.actionButtonHolder.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_pause), null, null, null
                    )
                }
                SessionAction.Stop -> {
                    binding.actionButtonHolder.root.text = resources.getString(
                        R.string.quit_session_holder_text
                    )
                    binding.actionButtonHolder.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.ic_quit), null, null, null
                    )
                }
            }
        }

    private var confirmStopListeners = emptyList<() -> Unit>()
    val confirmStopClicks = Observable.create<Unit> { it.addConfirmStopEmitter() }

    /**
     * The list always has eight positions: a slot whose view is not a DataContainer gives null at
     * its index rather than shifting the later slots.
     */
    fun getDataContainers(): List<DataContainer?> = listOf(
        binding.data1 as? DataContainer,
        binding.data2 as? DataContainer,
        binding.data3 as? DataContainer,
        binding.data4 as? DataContainer,
        binding.data5 as? DataContainer,
        binding.data6 as? DataContainer,
        binding.data7 as? DataContainer,
        binding.data8 as? DataContainer,
    )

    fun getMetronomeContainer() = binding.metronome

    // Replacing the dialog dismisses the one shown before.
    private var dialog: AlertDialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FocusSessionBinding.bind(this)
        binding.actionButtonHolder.root.setOnClickListener {
            // Pause subscribers hear the click first. Then the paused dialog opens, and its two
            // callbacks fire the pause listeners and the confirm-stop listeners.
            if (sessionAction == SessionAction.Pause) {
                pauseListeners.forEach { it() }
                dialog = showPausedSessionDialog(context, { pauseListeners.forEach { it() } }, { confirmStopListeners.forEach { it() } })
            }
            if (sessionAction == SessionAction.Stop) {
                showConfirmStopDialog()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Going through the setter dismisses any open dialog when the view leaves its window.
        dialog = null
        super.onDetachedFromWindow()
    }

    fun showConfirmStopDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.confirm_stop_dialog, null)
        val alertDialog = AlertDialog.Builder(context).setView(dialogView)
            .create()
        alertDialog.setCanceledOnTouchOutside(false)
        fun dismissAlertDialog(view: View) {
            alertDialog.dismiss()
        }
        // Cancel only dismisses, so no listener hears it; subscribers are told only when confirm
        // is pressed.
        dialogView.findViewById<Button>(R.id.cancelButton).setOnClickListener(::dismissAlertDialog)
        dialogView.findViewById<Button>(R.id.confirmButton).setOnClickListener {
            confirmStopListeners.forEach { it() }
            dismissAlertDialog(it)
        }
        alertDialog.show()
        // Stored after show so the setter dismisses any earlier dialog and detaching can later
        // dismiss this one.
        dialog = alertDialog
    }

    private fun ObservableEmitter<Unit>.addPauseEmitter() {
        val listener: () -> Unit = { onNext(Unit) }
        // Lambdas compare by identity, so the removal below drops only this subscription's
        // listener even when several subscribers share the list.
        pauseListeners = pauseListeners + listener
        setCancellable {
            pauseListeners = pauseListeners - listener
        }
    }

    private fun ObservableEmitter<Unit>.addConfirmStopEmitter() {
        val listener: () -> Unit = { onNext(Unit) }
        confirmStopListeners = confirmStopListeners + listener
        setCancellable {
            confirmStopListeners = confirmStopListeners - listener
        }
    }

}
