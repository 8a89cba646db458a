/*
 * Presenter that, while a view is bound, keeps the Disposable from that view's schedule call,
 * whose callback invokes the listener's onClick, and disposes it when the view is unbound or
 * rebound.
 */
package unnamed

import io.reactivex.disposables.Disposable

class SocialLinkPresenter(
        private val externalService: SocialLink,
        private val listener: Listener
) : ViewPresenter<SocialLinkView> {

    interface Listener {
        fun onClick()
    }

    companion object {
        val KEY = PresenterKey.forClass(SocialLinkPresenter::class)
    }

    override fun getKey(): PresenterKey = KEY

    override fun unbindView(v: SocialLinkView) {
        setSubscription(null)
        super.unbindView(v)
    }

    override fun bindView(v: SocialLinkView) {
        super.bindView(v)

        // Binding again without an unbind still disposes the earlier subscription, since
        // setSubscription releases the old one first.
        setSubscription(v.schedule { listener.onClick() })
    }

    fun socialLink(): SocialLink = externalService

    /**
     * The previous subscription is disposed before it is replaced. Passing null, as
     * unbindView does, leaves none held.
     */
    private fun setSubscription(d: Disposable?) {
        subscription?.dispose()
        subscription = d
    }

    private var subscription: Disposable? = null
}
