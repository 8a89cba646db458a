package unnamed

import io.reactivex.rxkotlin.plusAssign

/**
 * What a free user sees in place of the focus mode: the offer to subscribe, like
 * [PremiumCheckoutPresenter]. A subscribe click calls [Listener.onFinish].
 */
class PromoFocusScene(private val listener: Listener) : BasePresenter<SubscribeSession>() {

    interface Listener {
        fun onFinish()
    }

    override fun onStart() {
        super.onStart()
        disposables += view.whenAvailable { it.subscribeClicks }.subscribe { listener.onFinish() }
    }
}
