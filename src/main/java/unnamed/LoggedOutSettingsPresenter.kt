/*
 * Connects a logged-out settings screen's click streams to a Listener, and feeds demo-mode
 * visibility and known devices back into the view. All wiring happens in onStart. Each click
 * stream is subscribed through whenAvailable and added to disposables. Menu clicks go to the
 * action handler instead of the listener. Two data streams update the view on the main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * config is only passed to the base presenter and is not kept here.
 */
class LoggedOutSettingsPresenter(
    private val knownDevicesProvider: KnownDevicesProvider,
    private val demoModeInteractor: ActionHandler,
    private val listener: Listener, config: OptionSelectListener?
) : BasePresenter<DeviceListView>(config), KeyedItem {

    /**
     * KEY comes from the class itself, so every instance of this presenter reports the same key.
     */
    override fun getKey(): PresenterKey =
            KEY

    /**
     * Every subscription is added to disposables so they can be released together; subscribing
     * again without clearing them would run each handler twice per click.
     */
    override fun onStart() {
        super.onStart()

        disposables += view
            .whenAvailable { it.deviceClicks }
            .subscribe { listener.onDeviceClicked(it) }

        disposables += view
            .whenAvailable { it.manageDevicesClicks }
            .subscribe { listener.onManageDevicesClicked() }

        disposables += view
            .whenAvailable { it.loginClicks }
            .subscribe { listener.onLoginClicked() }

        disposables += view
            .whenAvailable { it.goPremiumClicks }
            .subscribe { listener.onGoPremiumClicked() }

        disposables += view
            .whenAvailable { it.deviceConnectionGuideClicks }
            .subscribe { listener.onConnectionGuideClicked() }

        disposables += view
            .whenAvailable { it.rowTutorialClicks }
            .subscribe { listener.onRowTutorialClicked() }

        // A menu click toggles the demo mode entry instead of calling the listener.
        disposables += view
            .whenAvailable { it.menuClicks }
            .subscribe { demoModeInteractor.toggleDemoModeVisibility() }

        disposables += view
            .whenAvailable { it.demoModeClicks }
            .subscribe { listener.onDemoModeClicked() }

        // Here observeOn comes before bind, while the known-devices chain below applies
        // it afterwards.
        disposables += demoModeInteractor.flag()
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (visibility, view) -> view?.setDemoModeVisibility(visibility) }

        // The view half of each emitted pair can be null; in that case, the devices value is
        // dropped rather than stored for later.
        disposables += knownDevicesProvider.knownDevices
            .bind()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (devices, view) -> view?.setKnownDevices(devices) }
    }

    companion object {
        val KEY = PresenterKey.forClass(LoggedOutSettingsPresenter::class)
    }

    /**
     * Navigation callbacks for the screen; only onDeviceClicked carries data, which is the clicked
     * device value.
     */
    interface Listener {
        fun onManageDevicesClicked()

        fun onDeviceClicked(device: ValueHolder3)

        fun onConnectionGuideClicked()

        fun onGoPremiumClicked()

        fun onRowTutorialClicked()

        fun onLoginClicked()

        fun onDemoModeClicked()
    }
}
