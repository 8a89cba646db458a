/*
 * Shows an active subscription. setSubscriptionDetails writes a details line, with the e-mail
 * address and the next billing date drawn in the accent colour, and a footer naming the store that
 * bills the subscription. The binding is created in onFinishInflate, so setSubscriptionDetails
 * works only after the view is inflated.
 */
package pelsanor.connect.billing.subscriptionoverview.navigation.internal

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import unnamed.DateFormatter
import unnamed.EmailAddress
import unnamed.R
import unnamed.SubscribedBinding
import unnamed.SubscriptionService

class SubscribedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SubscribedBinding

    /**
     * Each span's range comes from the first indexOf match in the finished string, so the
     * subscribedDetails resource must contain both values. For example, if the address is found at
     * index 8 and is 5 characters long, the span covers 8 up to 13, end exclusive.
     */
    private fun formatEmailAndDate(emailAddress: EmailAddress, billingDate: LocalDate): CharSequence {
        val formattedDate = DateFormatter.format(billingDate)
        val address = emailAddress.value

        val details = SpannableString(resources.getString(R.string.subscribedDetails, emailAddress.value, formattedDate))

        // Highlight both the e-mail address and the billing date
        val highlightColor = context.getColor(R.color.accent)
        details.setSpan(
            ForegroundColorSpan(highlightColor),
            details.indexOf(address),
            details.indexOf(address) + address.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        details.setSpan(
            ForegroundColorSpan(highlightColor),
            details.indexOf(formattedDate),
            details.indexOf(formattedDate) + formattedDate.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return details
    }

    /**
     * This is the same mapping as in SubscriptionAvailableView, so a new service has to be added
     * to both.
     */
    private fun footerForService(service: SubscriptionService): String {
        return when (service) {
            SubscriptionService.GooglePlay -> resources.getString(R.string.footerGooglePlay)
            SubscriptionService.AppleAppStore -> resources.getString(R.string.footerAppleAppStore)
            SubscriptionService.Stripe -> resources.getString(R.string.footerStripe)
        }
    }

    fun setSubscriptionDetails(emailAddress: EmailAddress, billingDate: LocalDate, subscriptionService: SubscriptionService) {
        binding.details.text = formatEmailAndDate(emailAddress, billingDate)
        binding.footer.text = footerForService(subscriptionService)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SubscribedBinding.bind(this)
    }
}
