/*
 * Thin adapter that forwards each click stream and display property to the UserPageView, renaming
 * several on the way. The view is cast when this object is constructed, so passing a ViewGroup of
 * another type fails there.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Toast
import io.reactivex.Observable
import pelsanor.connect.settings.navigation.loggedin.userpage.UserPageView

/**
 * The settings tab as AccountSettingsPresenter sees it: the UserPageView at the root of layout
 * logged_in_settings, its click streams and the account it shows.
 */
class AccountSettingsView(val view: ViewGroup) : SceneState {
    /**
     * Unchecked cast done once; every property below reads through this reference.
     */
    private val userPage = view as UserPageView

    val refreshClicks: Observable<Unit> get() = userPage.refreshClicks
    val logoutClicks: Observable<Unit> get() = userPage.logoutClicks
    val deviceClicks: Observable<ValueHolder3> get() = userPage.deviceClicks
    val manageDevicesClicks: Observable<Unit> get() = userPage.manageDevicesClicks
    val subscriptionClicks: Observable<Unit> get() = userPage.manageSubscriptionsClicks
    val trainingPreferencesClicks: Observable<Unit> get() = userPage.trackingPreferencesClicks
    val soundPreferencesClicks: Observable<Unit> get() = userPage.soundPreferencesClicks
    val connectWithStravaClicks: Observable<Unit> get() = userPage.connectStravaClicks
    /**
     * Backed by the disconnect-Strava stream, and its items are EmailAddress values.
     */
    val stravaActivityClicks: Observable<EmailAddress> get() = userPage.disconnectStravaClicks
    /**
     * accountDeletionClicks forwards the undo-deletion stream, while deleteAccountClicks forwards
     * the deletion-request stream.
     */
    val accountDeletionClicks: Observable<Unit> get() = userPage.undoAccountDeletionClicks
    val deleteAccountClicks: Observable<Unit> get() = userPage.requestAccountDeletionClicks
    val scanQrClicks: Observable<Unit> get() = userPage.scanQRClicks
    val personalDetailsClicks: Observable<ProfileData> get() = userPage.personalDetailClicks
    val editPasswordClicks: Observable<Unit> get() = userPage.passwordClicks
    val featureFlagsClicks: Observable<Unit> get() = userPage.editFeatureFlagsClicks
    val heartRateZonesClicks: Observable<Unit> get() = userPage.configureHrZoneClicks
    val deviceConnectionGuideClicks: Observable<Unit> get() = userPage.deviceConnectionGuideClicks
    val rowTutorialClicks: Observable<Unit> get() = userPage.rowTutorialClicks

    /**
     * The getter and setter pass straight through to userPage, so this class keeps no copy of the
     * state; the same holds for httpError and knownDevices.
     */
    var userInfo: ProfileData?
        get() = userPage.userInfo
        set(value) {
            userPage.userInfo = value
        }

    var httpError: HttpError?
        get() = userPage.httpError
        set(value) {
            userPage.httpError = value
        }

    var knownDevices: List<KnownDeviceViewModel>
        get() = userPage.knownDevices
        set(value) {
            userPage.knownDevices = value
        }

    fun showToast() {
        // Shows the fixed refreshing message briefly, using the wrapped view's context.
        Toast.makeText(view.context, R.string.user_page_refreshing, Toast.LENGTH_SHORT).show()
    }
}
