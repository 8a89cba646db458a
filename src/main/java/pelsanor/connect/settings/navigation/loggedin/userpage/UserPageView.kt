/*
 * Shows the logged-in user's page as a recycler list, rebuilt from profile data, an HTTP error,
 * known devices and a loading flag. Each user action is exposed as an Rx PublishSubject stream.
 * onFinishInflate wires the list's listener so each callback emits on its matching subject,
 * usually Unit, or a device id, email address or profile when the callback carries one. Callers
 * push state through the three public properties and reload; assigning httpError or knownDevices,
 * or calling reload, rebuilds the list at once.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ValueHolder3
import unnamed.EmailAddress
import unnamed.HttpError
import unnamed.KnownDeviceViewModel
import io.reactivex.subjects.PublishSubject
import unnamed.ProfileData
import unnamed.UserPageBinding
import unnamed.UserPageElementFactory
import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.UserPageRecyclerView

class UserPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: UserPageBinding

    /**
     * Setting profile data only clears the loading flag. The list is rebuilt with it when
     * httpError or knownDevices is next assigned.
     */
    var userInfo: ProfileData? = null
        set(value) {
            field = value
            loading = false
        }

    var httpError: HttpError? = null
        set(value) {
            field = value
            renderElements()
        }

    var knownDevices: List<KnownDeviceViewModel> = listOf()
        set(value) {
            field = value
            renderElements()
        }

    /**
     * Starts true, so the first render shows the loading state; the userInfo setter clears it and
     * reload sets it again.
     */
    private var loading: Boolean = true

    /**
     * A PublishSubject delivers only to current subscribers, so clicks emitted before a subscriber
     * attaches are not replayed.
     */
    val refreshClicks = PublishSubject.create<Unit>()
    val logoutClicks = PublishSubject.create<Unit>()
    val deviceClicks = PublishSubject.create<ValueHolder3>()
    val manageDevicesClicks = PublishSubject.create<Unit>()
    val manageSubscriptionsClicks = PublishSubject.create<Unit>()
    val trackingPreferencesClicks = PublishSubject.create<Unit>()
    val soundPreferencesClicks = PublishSubject.create<Unit>()
    val connectStravaClicks = PublishSubject.create<Unit>()
    val disconnectStravaClicks = PublishSubject.create<EmailAddress>()
    val requestAccountDeletionClicks = PublishSubject.create<Unit>()
    val undoAccountDeletionClicks = PublishSubject.create<Unit>()
    val scanQRClicks = PublishSubject.create<Unit>()
    val editFeatureFlagsClicks = PublishSubject.create<Unit>()
    val configureHrZoneClicks = PublishSubject.create<Unit>()
    val personalDetailClicks = PublishSubject.create<ProfileData>()
    val passwordClicks = PublishSubject.create<Unit>()
    val deviceConnectionGuideClicks = PublishSubject.create<Unit>()
    val rowTutorialClicks = PublishSubject.create<Unit>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserPageBinding.bind(this)
        // Each callback forwards to exactly one subject, though names differ in places:
        // onOutdatedRetry feeds refreshClicks and onPremiumClick feeds manageSubscriptionsClicks.
        binding.recyclerView.listener = object : UserPageRecyclerView.UserPageListener {
            override fun onAddDevice() {
                manageDevicesClicks.onNext(Unit)
            }

            override fun onDeviceSelected(deviceId: ValueHolder3) {
                deviceClicks.onNext(deviceId)
            }

            override fun onDeviceConnectionGuide() {
                deviceConnectionGuideClicks.onNext(Unit)
            }

            override fun onConnectStrava() {
                connectStravaClicks.onNext(Unit)
            }

            override fun onEditFeatureFlags() {
                editFeatureFlagsClicks.onNext(Unit)
            }

            override fun onRowTutorial() {
                rowTutorialClicks.onNext(Unit)
            }

            override fun onTrackingVariables() {
                trackingPreferencesClicks.onNext(Unit)
            }

            override fun onHeartRateZones() {
                configureHrZoneClicks.onNext(Unit)
            }

            override fun onDisconnectStrava(emailAddress: EmailAddress) {
                disconnectStravaClicks.onNext(emailAddress)
            }

            override fun onSoundPreferences() {
                soundPreferencesClicks.onNext(Unit)
            }

            override fun onOutdatedRetry() {
                refreshClicks.onNext(Unit)
            }

            override fun onPassword() {
                passwordClicks.onNext(Unit)
            }

            override fun onUndoAccountDeletion() {
                undoAccountDeletionClicks.onNext(Unit)
            }

            override fun onScanQr() {
                scanQRClicks.onNext(Unit)
            }

            override fun onRequestAccountDeletion() {
                requestAccountDeletionClicks.onNext(Unit)
            }

            override fun onPremiumClick() {
                manageSubscriptionsClicks.onNext(Unit)
            }

            override fun onPersonalDetails(userInfo: ProfileData) {
                personalDetailClicks.onNext(userInfo)
            }

            override fun onLogOut() {
                logoutClicks.onNext(Unit)
            }
        }
    }

    /**
     * This reads binding, so assigning httpError or knownDevices before onFinishInflate throws on
     * the uninitialized lateinit property.
     */
    private fun renderElements() {
        val elements = UserPageElementFactory.build(userInfo, httpError, knownDevices, loading)
        binding.recyclerView.elements = elements
    }

    /**
     * Shows the loading state over the current data. It neither emits on any subject nor fetches
     * anything itself.
     */
    fun reload() {
        loading = true
        renderElements()
    }
}
