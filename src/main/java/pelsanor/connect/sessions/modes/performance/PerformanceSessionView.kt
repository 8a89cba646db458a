/*
 * Presents a performance session as a ConstraintLayout whose action button switches between pause
 * and stop according to sessionAction, and which exposes button taps as RxJava Observables. Each
 * subscription to pauseClicks or confirmStopClicks registers a callback in a listener list, and
 * the click handler and dialogs invoke every callback in that list. The view holds at most one
 * AlertDialog at a time, and detaching the view closes it. onFinishInflate must run before
 * sessionAction is set or the container getters are called, since they read the binding it
 * creates.
 */
package pelsanor.connect.sessions.modes.performance

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.DataContainer
import unnamed.IconResIds
import unnamed.LayoutIds
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import unnamed.PerformanceSessionBinding
import unnamed.MovingGraphViewContract
import unnamed.SessionAction
import pelsanor.connect.sessions.modes.showPausedSessionDialog

internal class PerformanceSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PerformanceSessionBinding
    var sessionAction: SessionAction? = null
        set(value) {
            field = value

            // A null value is stored but returns early, leaving the button's text and icon as they
            // were.
            when(value ?: return) {
                SessionAction.Pause -> {
                    binding.actionButton.root.text = resources.getString(R.string.pause_button_label)
                    binding.actionButton.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, IconResIds.iconResId), null, null, null)
                }
                SessionAction.Stop -> {
                    binding.actionButton.root.text = resources.getString(R.string.stop_button_label)
                    binding.actionButton.root.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, IconResIds.arrowResId), null, null, null)
                }
            }
        }

    // Replacing the dialog dismisses the one shown before.
    private var dialog: AlertDialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    /**
     * Callbacks for current pauseClicks subscribers; each change assigns a new list, so a forEach
     * already in progress keeps iterating the list it started with.
     */
    private var pauseListeners = listOf<() -> Unit>()
    /**
     * Runs once per subscription: with two subscribers, two callbacks are registered and each tap
     * emits to both.
     */
    private fun createPauseClicks(emitter: ObservableEmitter<Unit>) {
        val listener: () -> Unit = { emitter.onNext(Unit) }
        pauseListeners = pauseListeners + listener
        // Disposing the subscription removes exactly this lambda, compared by identity, so other
        // subscribers stay registered.
        emitter.setCancellable { removePauseListener(listener) }
    }
    private fun removePauseListener(listener: () -> Unit) {
        pauseListeners = pauseListeners - listener
    }
    /**
     * Cold Observable: nothing is registered until subscribe, and it only ever emits onNext, never
     * completing on its own.
     */
    val pauseClicks = Observable.create(::createPauseClicks)


    private var confirmStopListeners = listOf<() -> Unit>()
    private fun createConfirmStopClicks(emitter: ObservableEmitter<Unit>) {
        val listener: () -> Unit = { emitter.onNext(Unit) }
        confirmStopListeners = confirmStopListeners + listener
        emitter.setCancellable { removeConfirmStopListener(listener) }
    }
    private fun removeConfirmStopListener(listener: () -> Unit) {
        confirmStopListeners = confirmStopListeners - listener
    }
    val confirmStopClicks = Observable.create(::createConfirmStopClicks)

    /**
     * In Pause mode a tap notifies pause subscribers at once and then opens the paused dialog,
     * whose two callbacks fan out to the pause and confirm-stop lists; in Stop mode it asks for
     * confirmation instead; with sessionAction null nothing happens.
     */
    private fun onPauseButtonClick(view: View) {
        if(sessionAction == SessionAction.Pause) pauseListeners.forEach{it()}
        if(sessionAction == SessionAction.Pause) dialog = showPausedSessionDialog(context, { pauseListeners.forEach { it() } }, { confirmStopListeners.forEach { it() } })
        if(sessionAction == SessionAction.Stop) showConfirmStopDialog()
    }

    private fun dismissDialog(dialog: AlertDialog, view: View){ dialog.dismiss() }

    private fun confirmStopAndDismiss(dialog: AlertDialog, view: View){
        confirmStopListeners.forEach { it() }
        dialog.dismiss()
    }

    /**
     * Inflates a new confirmation layout on every call and keeps the dialog in the field so that
     * detaching the view can close it.
     */
    fun showConfirmStopDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(LayoutIds.layoutResId, null)
        dialogBuilder.setView(view)

        dialog = dialogBuilder.create()

        // Touches outside the dialog do not close it, so the cancel and confirm buttons are the
        // intended exits.
        dialog!!.let { dialog ->
            dialog.setCanceledOnTouchOutside(false)

            view.findViewById<Button>(R.id.cancelButtonId).setOnClickListener { dismissDialog(dialog, it) }
            // Confirm notifies every confirm-stop subscriber before dismissing the dialog.
            view.findViewById<Button>(R.id.confirmButtonId).setOnClickListener { confirmStopAndDismiss(dialog, it) }

            dialog.show()
        }
    }

    /**
     * Clearing the field dismisses a still-open dialog before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        dialog = null
        super.onDetachedFromWindow()
    }

    /**
     * Views that do not implement DataContainer are dropped, so the result holds zero to eight
     * entries in this fixed order.
     */
    fun getDataContainers(): List<DataContainer> {
        return listOfNotNull(
            binding.dataView1 as? DataContainer,
            binding.dataView2 as? DataContainer,
            binding.dataView3 as? DataContainer,
            binding.view1 as? DataContainer,
            binding.view2 as? DataContainer,
            binding.dataView4 as? DataContainer,
            binding.dataView5 as? DataContainer,
            binding.dataView6 as? DataContainer
        )
    }

    fun getMovingGraphContainer(): MovingGraphViewContract = binding.progressView
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding is created here, after the children are inflated, and the action button's
        // single click handler is attached right away.
        binding = PerformanceSessionBinding.bind(this)
        binding.actionButton.root.setOnClickListener(this::onPauseButtonClick)
    }
}
