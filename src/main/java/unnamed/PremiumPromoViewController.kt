/*
 * Turns clicks on the premium checkout button inside the promo container into a flow of Unit
 * events.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.channelFlow
import pelsanor.connect.ui.styling.PremiumButton

class PremiumPromoViewController(override val view: View) :
    DisposableHost, PremiumCheckoutView {

    private val container: FrameLayout = view.findViewById(R.id.premiumPromoContainer)

    override fun getCheckOutPremiumClicks() = channelFlow<Unit> {
        container.findViewById<PremiumButton>(R.id.checkOutPremiumButton)
            .setOnClickListener {
                trySendBlocking(Unit)
            }
        // Suspends until the collector cancels, so each click emits while collection lasts.
        awaitClose()
    }
}
