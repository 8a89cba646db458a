/*
 * Shows a subscription offer to a logged-out user and reports the user's choices as flows.
 * Inflation binds the views and wires the subscribe button to a confirmation dialog; only that
 * dialog's confirm button emits on subscribeClicks, while the toolbar's up button feeds upClicks.
 * setData fills in or hides the price label. The view holds at most one dialog reference and
 * dismisses the previous dialog when a new one is shown.
 */
package pelsanor.connect.billing.loggedout.navigation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import unnamed.Price
import unnamed.PriceFormatter
import unnamed.R
import unnamed.ViewLoggedOutSubscriptionAvailableBinding

class LoggedOutSubscriptionAvailableView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewLoggedOutSubscriptionAvailableBinding

    private var dialog: Dialog? = null

    // Cold flow: the toolbar listener is installed when collection starts and cleared when it
    // stops, so binding must already be set, meaning onFinishInflate has run, before anything
    // collects.
    val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener { trySend(Unit) }
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    // With no replay and one extra buffer slot, tryEmit never suspends. A confirm while nothing
    // collects is simply lost, and a confirm while the buffer slot is still full makes tryEmit
    // return false.
    private val subscribeChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val subscribeClicks: Flow<Unit>
        get() = subscribeChannel

    private fun setDialog(dialog: Dialog?) {
        this.dialog?.run {
            dismiss()
        }
        this.dialog = dialog
    }

    private fun onSubscribeButtonClicked(view: View) {
        showSubscribeConfirmDialog()
    }

    private fun onSubscribeConfirmed(dialog: DialogInterface, which: Int) {
        subscribeChannel.tryEmit(Unit)
    }

    fun showSubscribeConfirmDialog() {
        val dialogBuilder = AlertDialog.Builder(context)

        setDialog(
            dialogBuilder.setTitle(R.string.complete_subscription_message_title)
                .setMessage(resources.getString(R.string.complete_subscription_message_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm_subscription, ::onSubscribeConfirmed)
                .show()
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ViewLoggedOutSubscriptionAvailableBinding.bind(this)

        binding.subscribeLayout.subscribeButton.setOnClickListener(::onSubscribeButtonClicked)

    }


    fun setData(data: Price?) {
        val priceLabelView = binding.content.findViewById<TextView>(R.id.priceLabel)
        when {
            data == null -> {
                priceLabelView.visibility = View.GONE
            }
            else -> {
                val priceFormatted = PriceFormatter.format(data)
                val message = resources.getString(R.string.subscription_available_price_label_format, priceFormatted)
                val spannableString = SpannableString(message)
                // Colors from the first occurrence of the formatted price to the end of the
                // message, so any text after the price in the format string is colored too.
                spannableString.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.apple_blue)),
                    spannableString.indexOf(priceFormatted),
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                priceLabelView.visibility = View.VISIBLE
                priceLabelView.text = spannableString
            }
        }
    }

}
