/*
 * Shows a subscription offer. showOffer writes a price line, highlighted from the price onward,
 * and a footer naming the store. setOnSubscribeClickListener forwards button taps to a function
 * the caller supplies. Both use the binding created in onFinishInflate, so the view has to be
 * inflated first.
 */
package pelsanor.connect.billing.subscriptionoverview.navigation.internal

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.Price
import unnamed.PriceFactory
import unnamed.PriceFormatter
import unnamed.R
import unnamed.SubscriptionAvailableBinding
import unnamed.SubscriptionService

class SubscriptionAvailableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SubscriptionAvailableBinding

    private fun footerForService(service: SubscriptionService): String {
        return when (service) {
            SubscriptionService.GooglePlay -> resources.getString(R.string.footerGooglePlay)
            SubscriptionService.AppleAppStore -> resources.getString(R.string.footerAppleAppStore)
            SubscriptionService.Stripe -> resources.getString(R.string.footerStripe)
        }
    }

    /**
     * The span starts at the first match of the formatted price and runs to the end of the text,
     * so anything the resource puts after the price is coloured too. For example, for a price
     * starting at index 6 in a 20-character string, characters 6 to 19 are highlighted.
     */
    private fun priceText(price: Price): SpannableString {
        val format = PriceFormatter.format(price)
        val priceText = resources.getString(R.string.subscriptionPrice, format)

        // Highlight from the formatted price up to the end of the text
        return SpannableString(priceText).apply {
            val pos = this.indexOf(format)
            setSpan(
                ForegroundColorSpan(context.getColor(R.color.accent)),
                pos,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun showOffer(price: Price, subscriptionService: SubscriptionService) {
        binding.price.text = priceText(price)
        binding.footer.text = footerForService(subscriptionService)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fill at least the height of the parent
        minHeight = (parent as View).height
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SubscriptionAvailableBinding.bind(this)
        with(binding.subscribeButton) {
            setLabel(this@SubscriptionAvailableView.resources.getString(R.string.subscribeButtonLabel))
        }
        // In the layout editor preview, a sample offer is shown so the layout is not blank.
        if (isInEditMode) {
            showOffer(PriceFactory.create(4.99), SubscriptionService.GooglePlay)
        }
    }

    fun setOnSubscribeClickListener(f: () -> Unit) {
        // The clicked View is dropped, and the caller's function is called with no arguments.
        binding.subscribeButton.setOnClickListener { f() }
    }
}
