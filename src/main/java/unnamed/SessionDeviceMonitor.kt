package unnamed

import pelsanor.connect.sessions.basicsession.BasicSessionAction
import pelsanor.connect.sessions.basicsession.BasicSessionScene

/**
 * Builds the phone screen of a timed session: the data fields, the time left on the dial and the
 * session's status, with a stop action. The main data reads the device status the session
 * records from, so both see the same ergometer.
 */
class SessionDeviceMonitor(
    private val deviceStatus: DeviceStatusRepository,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val viewDataAdapterFactory: ViewDataAdapterFactory,
    private val timedSessionManager: WorkoutSession2,
) : BasicSessionSceneFactory {

    override fun createSession(sessionActionListener: BasicSessionScene.SessionActionListener): BasicSessionScene =
        BasicSessionScene.create(
            BasicSessionAction.Stop,
            viewDataAdapterFactory,
            SessionDataSources(
                BatteryLevelSource(ergometerConnectionManager),
                HeartRateHub(heartRateConnectionManager, ergometerConnectionManager),
                deviceStatus
            ),
            SessionTimeViewModel(timedSessionManager),
            SessionProgressSource(timedSessionManager),
            null,
            null,
            BasicSessionScene.SessionType.Time,
            sessionActionListener
        )
}
