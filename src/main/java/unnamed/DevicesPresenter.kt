/*
 * Drives the devices screen from a subscription repository. When a view is bound, it shows the
 * guide. onStart subscribes to the item list, the availability flag and four click streams, and
 * every subscription is added to disposables. The view's streams are chosen through accessor
 * objects passed to view.whenAvailable. Repository results are moved to the main thread before
 * they reach the view. Continue and guide clicks are passed on to the listener.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import unnamed.SubscriptionRepository.SubscriptionRepositoryResult
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

class DevicesPresenter(
    private val devicesInteractor: SubscriptionRepository,
    private val listener: DevicesListener,
    optionListener: OptionSelectListener? = null) : BasePresenter<DevicesView>(optionListener), KeyedItem {

    /**
     * Built at construction, so it exists before any view is bound.
     */
    private val continueClicks: Observable<Unit> =
        view.whenAvailable(ContinueClicksAccessor)

    override fun bindView(v: DevicesView) {
        super.bindView(v)
        // Runs on every bind, so rebinding a view shows the guide again.
        v.showGuide()
    }

    override fun onStart() {
        super.onStart()
        // Each value is paired with the view by bind(). The view can be null, hence the null-safe
        // calls.
        disposables +=
            devicesInteractor.observeItems()
                .map { it.size }
                .observeOn(mainThread())
                .bind()
                .subscribe { (deviceCount, view) ->
                    view?.showDeviceCount(deviceCount)
                }

        disposables +=
            devicesInteractor.observeItems()
                .observeOn(mainThread())
                .bind()
                .subscribe { (devices, view) -> view?.setDevices(devices) }

        disposables +=
            devicesInteractor.observeAvailable()
                .observeOn(mainThread())
                .bind()
                .subscribe { (available, view) -> view?.setContinueEnabled(available) }

        disposables +=
            view.whenAvailable(ConnectClicksAccessor)
                .flatMapSingle(devicesInteractor::purchase)
                .observeOn(mainThread())
                .subscribe {
                    // Only a rejection reaches the user. Any other result is dropped here.
                    if (it is SubscriptionRepositoryResult.Rejected) {
                        currentView?.showReasonToast(it.reason)
                    }
                }

        disposables +=
            view.whenAvailable(DisconnectClicksAccessor)
                .subscribe(devicesInteractor::disconnect)

        disposables += continueClicks.subscribe { listener.onContinueRequested() }

        disposables +=
            view.whenAvailable(ConnectionGuideAccessor).subscribe { listener.onConnectionGuideRequested() }
    }

    /**
     * The key comes from the class, so every DevicesPresenter instance returns the same key.
     */
    override fun getKey(): PresenterKey =
            Companion.key

    interface DevicesListener {
        fun onConnectionGuideRequested()
        fun onContinueRequested()
    }

    companion object {
        val key = PresenterKey.forClass(DevicesPresenter::class)
    }
}
