package unnamed

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The premium promo page of the landing pager: its check-out button asks for the upgrade. */
class PremiumPromoPresenter(private val listener: Listener) : CoroutinesScene<PremiumCheckoutView>(null) {

    interface Listener {
        fun onUpgradeToPremium()
    }

    override fun onStart() {
        super.onStart()
        stopJobs += viewFlow.whenAvailable { it.checkOutPremiumClicks }
            .onEach { listener.onUpgradeToPremium() }
            .launchIn(scope)
    }
}
