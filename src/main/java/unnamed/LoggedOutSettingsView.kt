/*
 * Makes the logged-out settings layout available to its presenter as click streams and setters.
 * Each button getter looks its button up in the layout and wraps that button's clicks.
 * Known-device rows are built at runtime, so their taps all go through one shared subject. The
 * rows are rebuilt on every setKnownDevices call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The settings page of the landing pager while nobody is logged in (R.layout.logged_out_settings):
 * the known ergometers, logging in, going premium, the guides and the demo mode.
 */
class LoggedOutSettingsView(override val view: ViewGroup) : DisposableHost, DeviceListView {

    /**
     * The rows are replaced on each list update, so a subscriber to getDeviceClicks keeps getting
     * taps across rebuilds; as a PublishSubject it passes on only taps made after subscribing.
     */
    private val deviceClickSubject = PublishSubject.create<ValueHolder3>()

    /**
     * The lookup runs on each call, so every getter returns a new stream bound to the button
     * currently in the layout.
     */
    private fun clicksOf(id: Int): Observable<Unit> = view.findViewById<View>(id).clicks()

    override fun getDeviceClicks(): Observable<ValueHolder3> = deviceClickSubject

    override fun getDemoModeClicks(): Observable<Unit> = clicksOf(R.id.demoModeButton)

    override fun getDeviceConnectionGuideClicks(): Observable<Unit> = clicksOf(R.id.connectionGuideButton)

    override fun getGoPremiumClicks(): Observable<Unit> = clicksOf(R.id.goPremiumButton)

    override fun getLoginClicks(): Observable<Unit> = clicksOf(R.id.loginButton)

    override fun getManageDevicesClicks(): Observable<Unit> = clicksOf(R.id.manageDevicesButton)

    override fun getMenuClicks(): Observable<Unit> = clicksOf(R.id.menuButton)

    override fun getRowTutorialClicks(): Observable<Unit> = clicksOf(R.id.rowTutorialButton)

    override fun setDemoModeVisibility(z: Boolean) {
        // GONE rather than INVISIBLE, so a hidden demo button also gives up its space in the
        // layout.
        view.findViewById<View>(R.id.demoModeButton).visibility = if (z) View.VISIBLE else View.GONE
    }

    /** One row a device; tapping a row reports its device. */
    override fun setKnownDevices(list: List<KnownDeviceViewModel>) {
        val devices = view.findViewById<LinearLayout>(R.id.knownDevicesList)
        // Clearing first makes each call replace the rows: two calls with three devices leave
        // three rows, not six.
        devices.removeAllViews()
        list.forEach { device ->
            devices.addView(TextView(view.context).apply {
                text = device.deviceName
                // The padding is 24 raw pixels above and below, not density-scaled units.
                setPadding(0, 24, 0, 24)
                // The tap reports the device's id, not the whole view model, matching the
                // ValueHolder3 type of the stream.
                setOnClickListener { deviceClickSubject.onNext(device.deviceId) }
            })
        }
    }
}
