/*
 * Presents a promo session whose premium button asks the user to confirm stopping, and exposes
 * each confirmation through the confirmStopClicks Observable. Each subscription adds a callback to
 * a listener list that is replaced rather than mutated on every change, and the callback is
 * removed when the subscription is disposed. The dialog's confirm button invokes every registered
 * callback and then dismisses. The view keeps at most one dialog and closes it on detach.
 */
package pelsanor.connect.sessions.modes.promo

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import unnamed.PromoSessionBinding
import pelsanor.connect.ui.styling.PremiumButton

internal class PromoSessionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PromoSessionBinding

    // Replacing the dialog dismisses the one shown before.
    private var dialog: AlertDialog? = null
        set(value) { field?.dismiss() ; field = value }

    private var confirmStopListeners = listOf<() -> Unit>()
    private fun createConfirmStopClicks(emitter: ObservableEmitter<Unit>) {
        val listener: () -> Unit = { emitter.onNext(Unit) }
        confirmStopListeners = confirmStopListeners + listener
        // Disposing a subscription removes just its own lambda, matched by identity.
        emitter.setCancellable { removeConfirmStopListener(listener) }
    }
    private fun removeConfirmStopListener(listener: () -> Unit) {
        confirmStopListeners = confirmStopListeners - listener
    }
    /**
     * Nothing is registered until a subscriber arrives; with no subscribers, confirming only
     * dismisses the dialog.
     */
    val confirmStopClicks = Observable.create(::createConfirmStopClicks)

    private fun onConfirmStopButtonClick(view: View){ showConfirmStopDialog() }

    private fun dismissDialog(dialog: AlertDialog, view: View){ dialog.dismiss() }
    private fun confirmStopAndDismiss(dialog: AlertDialog, view: View){
        confirmStopListeners.forEach { it() }
        dialog.dismiss()
    }

    fun showConfirmStopDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        // The inflated layout must contain buttons with cancelButtonId and confirmButtonId, since
        // both are looked up and wired below.
        val view = LayoutInflater.from(context).inflate(R.layout.promo_stop_confirm, null)
        dialogBuilder.setView(view)

        dialog = dialogBuilder.create()

        // Outside touches are ignored, so the choice comes from the buttons.
        dialog!!.let { dialog ->
            dialog.setCanceledOnTouchOutside(false)

            view.findViewById<Button>(R.id.cancelButtonId).setOnClickListener { dismissDialog(dialog, it) }
            view.findViewById<Button>(R.id.confirmButtonId).setOnClickListener { confirmStopAndDismiss(dialog, it) }

            dialog.show()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = PromoSessionBinding.bind(this)
        // The premium button is looked up inside container; every tap opens a new confirmation
        // dialog, replacing any open one.
        binding.container.findViewById<PremiumButton>(R.id.premiumButtonId).setOnClickListener(this::onConfirmStopButtonClick)
    }

    /**
     * Setting the field to null dismisses an open dialog before the view detaches.
     */
    override fun onDetachedFromWindow() {
        dialog = null
        super.onDetachedFromWindow()
    }
}
