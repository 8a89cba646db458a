package unnamed

import kotlin.reflect.KClass

/**
 * Makes sure an ergometer is connected before the session type is chosen: it checks the
 * connection, opens the device search when no ergometer is connected, and then shows
 * [sessionTypeChoice]. As in the deep-linked session flows, a cancelled search still goes on to
 * the choice. Going back from the choice finishes this navigator.
 */
class SessionTypePresenter(
    private val sessionTypeChoice: ViewModelBase,
    private val deviceConnectionScanner: CheckConnectedDeviceNavigatorFactory,
    private val sessionTypeController: DeviceConnectionNavigatorFactory,
    private val listener: Listener,
) : NavigatorController() {

    /** The owner of the flow; the choice itself reports what was chosen. */
    interface Listener

    override fun createInitialNavigator(): Navigator = deviceConnectionScanner.create(ConnectedDeviceListener())

    override fun createNavigator(navigatorClass: KClass<out Navigator>, navOptions: NavOptions?): Navigator =
        throw IllegalStateException("Not supported")

    inner class ConnectedDeviceListener : ConnectedDeviceCallbacks.ConnectionListener {
        override fun onDeviceConnected() = navigateTo(sessionTypeChoice)

        override fun onDeviceNotConnected() = navigateTo(sessionTypeController.create(DeviceSearchListener()))
    }

    inner class DeviceSearchListener : DeviceSearchFlow.DeviceSearchListener {
        override fun onSearchCancelled() = navigateTo(sessionTypeChoice)
    }
}
