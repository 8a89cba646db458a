package unnamed

import pelsanor.connect.sessions.bigtablet.BigTabletAction
import pelsanor.connect.sessions.bigtablet.SessionScene
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsStatusMapper

/**
 * Builds the big-tablet screen of a timed session: the data fields, the time left, heart rate and
 * its zones, the stroke rate graph, the timer, the erg position and the peak values, with a stop
 * action. Each call wires new sources around the managers held here.
 */
class SessionDataBinder(
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val viewDataAdapterFactory: ViewDataAdapterFactory,
    private val timedSessionManager: WorkoutSession2,
    private val heartRateZoneDataProvider: HeartRateZoneDataProvider,
) : SessionTransformer {

    override fun transform(listener: SessionScene.SessionSceneListener): SessionScene {
        // One device status and one hub per scene, shared by every source below.
        val deviceStatus = DeviceStatusRepository(ergometerConnectionManager)
        val heartRateHub = HeartRateHub(heartRateConnectionManager, ergometerConnectionManager)
        val driveEvents = DriveEventSource(StateSupplierAdapter(deviceStatus))
        return SessionScene.create(
            BigTabletAction.Stop,
            viewDataAdapterFactory,
            SessionDataSources(BatteryLevelSource(ergometerConnectionManager), heartRateHub, deviceStatus),
            SessionTimeViewModel(timedSessionManager),
            SessionProgressSource(timedSessionManager),
            HeartRateRepository(HeartRateDataRepository(heartRateHub), heartRateZoneDataProvider),
            HeartRateZoneStream(heartRateHub),
            StrokeRateProvider(deviceStatus.strokeRate()),
            TimerPresenter(timedSessionManager.elapsedTime),
            ErgPositionSource(deviceStatus),
            HeartRateConnectionSource(heartRateConnectionManager),
            PeakValueBarsStatusMapper(PeakValueSupplierAdapter(driveEvents)),
            null,
            null,
            SessionScene.SessionType.Time,
            listener
        )
    }
}
