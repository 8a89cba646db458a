/*
 * Shows why a purchase failed and exposes the back button as a flow. The binding is created in
 * onFinishInflate, so setReason and collection of backClicks depend on inflation having finished.
 * setReason maps each failure kind to a localized message and inserts a response code, status code
 * or custom message where the kind carries one.
 */
package pelsanor.connect.billing.purchasefailed.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.FailureReason
import unnamed.R
import unnamed.ViewPurchaseFailedBinding

class PurchaseFailedView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ViewPurchaseFailedBinding

    // The click listener is set when collection starts; awaitClose has no cleanup block, so the
    // listener stays on the button after collection ends.
    val backClicks: Flow<Unit> = channelFlow {
        binding.backButton.setOnClickListener { trySend(Unit) }
        awaitClose()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ViewPurchaseFailedBinding.bind(this)

        // Gives the layout editor preview sample text by showing the no-data message.
        if (isInEditMode) {
            setReason(FailureReason.NoData)
        }
    }

    fun setReason(reason: FailureReason) {
        // Used as an expression with no else branch, so the compiler requires every FailureReason
        // kind to be handled; a new kind will not compile until it gets a message here.
        binding.reasonText.text = when(reason) {
            is FailureReason.AlreadyOwned -> {
                resources.getString(R.string.failure_reason_message_already_owned)
            }
            is FailureReason.BillingUnavailable -> {
                resources.getString(R.string.failure_reason_message_billing_unavailable)
            }

            is FailureReason.Empty -> {
                resources.getString(R.string.failure_reason_message_empty)
            }
            is FailureReason.GoogleError -> {
                resources.getString(R.string.failure_reason_message_google_error)
            }
            is FailureReason.GoogleResultError -> {
                resources.getString(R.string.failure_reason_message_google_result_error, reason.responseCode)
            }
            is FailureReason.NoData -> {
                resources.getString(R.string.failure_reason_message_no_data)
            }
            is FailureReason.Cancelled -> {
                resources.getString(R.string.failure_reason_message_cancelled)
            }
            is FailureReason.AlreadySubscribed -> {
                resources.getString(R.string.failure_reason_message_already_subscribed)
            }
            is FailureReason.Custom -> {
                when {
                    // A null custom message falls back to a fixed text rather than formatting null
                    // into the string.
                    reason.message != null -> {
                        resources.getString(R.string.failure_reason_message_custom_error, reason.message)
                    }
                    else -> {
                        resources.getString(R.string.failure_reason_message_custom_empty)
                    }
                }
            }
            is FailureReason.PurchaseTokenEmpty -> {
                resources.getString(R.string.failure_reason_purchase_token_empty)
            }
            is FailureReason.PostError -> {
                resources.getString(R.string.failure_reason_message_post_error, reason.statusCode)
            }
        }
    }
}
