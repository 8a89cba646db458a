/*
 * Drives the account settings screen by turning view events and data streams into view updates and
 * calls to a Listener. onStart asks the user info source to refresh, then subscribes to every
 * click stream on the view and forwards each one to a Listener callback. It also subscribes to the
 * user info and known devices streams and writes their values onto the view on the main thread.
 * Every subscription goes into the shared disposables, and bind() pairs each value with the
 * current view, which may be null.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * The null passed to BasePresenter is kept as given.
 */
class AccountSettingsPresenter(

    private val userInfoProvider: UserInfoSource,
    private val knownDevicesProvider: KnownDevicesProvider,
    private val listener: Listener

) : BasePresenter<AccountSettingsView>(null) {

    companion object {
        /**
         * Built once from the class, so every instance returns the same key from getKey.
         */
        val KEY: PresenterKey = PresenterKey.forClass(AccountSettingsPresenter::class)
    }

    override fun getKey(): PresenterKey = KEY

    override fun onStart() {
        super.onStart()
        // Started again when a flow that changed the account (personal details, Strava, deletion) goes back to the
        // tab: the account is loaded again. The first start loads it anyway, as the source starts with a refresh.
        userInfoProvider.refresh()

        // Only refresh clicks go through bind(), since the handler needs the view to show a toast;
        // if the view is gone, the toast is skipped but the refresh still runs.
        disposables += view.whenAvailable { it.refreshClicks }.bind().subscribe { (_, view) ->
            view?.showToast()
            userInfoProvider.refresh()
        }
        // The other click streams call the Listener directly; only device, Strava activity and
        // personal details clicks pass the emitted value on.
        disposables += view.whenAvailable { it.logoutClicks }.subscribe { listener.onLogoutClicked() }
        disposables += view.whenAvailable { it.deviceClicks }.subscribe { listener.onDeviceClicked(it) }
        disposables += view.whenAvailable { it.manageDevicesClicks }.subscribe { listener.onManageDevicesClicked() }
        disposables += view.whenAvailable { it.subscriptionClicks }.subscribe { listener.onSubscriptionsClicked() }
        disposables += view.whenAvailable { it.trainingPreferencesClicks }.subscribe { listener.onTrainingPreferencesClicked() }
        disposables += view.whenAvailable { it.soundPreferencesClicks }.subscribe { listener.onSoundPreferencesClicked() }
        disposables += view.whenAvailable { it.connectWithStravaClicks }.subscribe { listener.onConnectWithStravaClicked() }
        disposables += view.whenAvailable { it.stravaActivityClicks }.subscribe { listener.onStravaActivityClicked(it) }
        disposables += view.whenAvailable { it.accountDeletionClicks }.subscribe { listener.onAccountDeletionClicked() }
        disposables += view.whenAvailable { it.deleteAccountClicks }.subscribe { listener.onDeleteAccountClicked() }
        disposables += view.whenAvailable { it.scanQrClicks }.subscribe { listener.onScanQrClicked() }
        disposables += view.whenAvailable { it.personalDetailsClicks }.subscribe { listener.onPersonalDetailsClicked(it) }
        disposables += view.whenAvailable { it.editPasswordClicks }.subscribe { listener.onEditPasswordClicked() }
        disposables += view.whenAvailable { it.featureFlagsClicks }.subscribe { listener.onFeatureFlagsClicked() }
        disposables += view.whenAvailable { it.heartRateZonesClicks }.subscribe { listener.onHeartRateZonesClicked() }
        disposables += view.whenAvailable { it.deviceConnectionGuideClicks }.subscribe { listener.onConnectionGuideClicked() }
        disposables += view.whenAvailable { it.rowTutorialClicks }.subscribe { listener.onRowTutorialClicked() }

        // Switched to the main thread before the view's properties are set.
        disposables += userInfoProvider.userInfo
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (userInfoResult, view) ->
                view?.userInfo = when (userInfoResult) {
                    is UserInfoSource.UserInfoResult.Success -> userInfoResult.onSuccess
                    is UserInfoSource.UserInfoResult.Failure -> userInfoResult.onFailure
                }

                // A Success sets httpError to null, so an error from an earlier refresh is cleared
                // once a later refresh succeeds.
                view?.httpError = when (userInfoResult) {
                    is UserInfoSource.UserInfoResult.Success -> null
                    is UserInfoSource.UserInfoResult.Failure -> userInfoResult.onError
                }
            }

        // Each emission replaces the view's whole device list.
        disposables += knownDevicesProvider.knownDevices
            .observeOn(AndroidSchedulers.mainThread())
            .bind()
            .subscribe { (devices, view) ->
                view?.knownDevices = devices
            }
    }

    /**
     * The presenter reports user choices through these callbacks and leaves what happens next to
     * the implementer.
     */
    interface Listener {
        fun onPersonalDetailsClicked(it: ProfileData)

        fun onDeviceClicked(it: ValueHolder3)

        fun onStravaActivityClicked(it: EmailAddress)

        fun onLogoutClicked()

        fun onSoundPreferencesClicked()

        fun onManageDevicesClicked()

        fun onConnectWithStravaClicked()

        fun onAccountDeletionClicked()

        fun onSubscriptionsClicked()

        fun onTrainingPreferencesClicked()

        fun onDeleteAccountClicked()

        fun onScanQrClicked()

        fun onEditPasswordClicked()

        fun onFeatureFlagsClicked()

        fun onHeartRateZonesClicked()

        fun onConnectionGuideClicked()

        fun onRowTutorialClicked()
    }
}
