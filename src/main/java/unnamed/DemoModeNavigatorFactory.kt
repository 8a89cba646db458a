package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DemoModeNavigatorFactory(
    private val context: Context,
    private val interactionSink: SuspendedResultSource
) {

    fun createNavigator(): PremiumSessionScene {
        val ergometerConnectionManager = ConnectionManager.create(
            listOf(FakeErgometerConnection(context)),
            ErgometerConnection::class
        )
        // The demo ergometer is connected immediately, so device status reports a connection from
        // the start.
        ergometerConnectionManager.connect(DeviceAddress.from("fake"), ErgometerConnectionConfig)

        // With an empty connection list, no separate heart-rate device can be connected in this
        // mode.
        val heartRateConnectionManager = ConnectionManager.create(
            listOf<HeartRateConnection>(),
            HeartRateConnection::class
        )

        val deviceStatus = DeviceStatusRepository(ergometerConnectionManager)
        val heartRateHub = HeartRateHub(heartRateConnectionManager, ergometerConnectionManager)

        val sessionRepository = FreeSessionManager.create(deviceStatus, SessionDefaults)
        val dataSources = SessionStatsFactory(sessionRepository)
            .createStatsSnapshot() +
                ErgDataProvider(deviceStatus).create() +
                HeartRateDataProvider(heartRateHub).create()

        val dataViewStore =
            DelegatingDataViewStore(DataViewTypeResolver(DataViewCache(), DataViewDefaults))

        // This scope is handed to the scene. The collection launched below runs until the scope is
        // cancelled.
        val scope = CoroutineScope(Dispatchers.Default)

        // Each distinct device status suspends on interactionSink.await() before the next status
        // is processed.
        deviceStatus.updates()
            .toFlow()
            .distinctUntilChanged()
            .onEach { interactionSink.await() }
            .launchIn(scope)

        return PremiumSessionScene(
            SessionSceneFactory(
                dataSources,
                sessionRepository,
                heartRateHub,
                deviceStatus
            ),
            DemoRequestFactory(dataSources, dataViewStore),
            scope
        )
    }
}
