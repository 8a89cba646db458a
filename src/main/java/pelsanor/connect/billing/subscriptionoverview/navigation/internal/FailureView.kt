/*
 * Shows a failure message: once the view is inflated, setReason turns a failure reason into
 * localized text in the reason label.
 */
package pelsanor.connect.billing.subscriptionoverview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.FailureBinding
import unnamed.R
import unnamed.SubscriptionState.Failure
import unnamed.SubscriptionState.Failure.FailureReason

class FailureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: FailureBinding
    /**
     * setReason uses binding, which is only assigned here, so calling it before inflation finishes
     * throws on the lateinit access.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FailureBinding.bind(this)
    }

    fun setReason(reason: Failure.FailureReason) {
        // This when has no else branch, so it must cover every reason type, and a new reason needs
        // its own string here; only ServerError and UnknownBillingClientError pass their code into
        // the string.
        binding.reasonText.text = when (reason) {
            is FailureReason.ConnectionLost -> resources.getString(R.string.errorConnectionLost)
            is FailureReason.ProductUnavailable -> resources.getString(R.string.errorProductUnavailable)
            is FailureReason.BillingUnsupported -> resources.getString(R.string.errorBillingUnsupported)
            is FailureReason.ServerError -> resources.getString(R.string.errorServerError, reason.code)
            is FailureReason.UnknownBillingClientError -> resources.getString(R.string.errorUnknownBillingClientError, reason.code)
        }
    }
}
