/*
 * Builds a demo session scene wired to a simulated ergometer and no heart-rate devices, so the
 * session screens run without hardware. Device status feeds the session metrics and the combined
 * list of data sources, which the scene and its data-type picker share. Each distinct intensity
 * change suspends on the interaction sink inside a scope that is handed to the scene.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

internal class DemoModeNavigatorFactory(
    private val context: Context,
    private val interactionSink: SuspendedResultSource
) {

    fun createNavigator(): PremiumSessionScene {
        val ergometerConnectionManager = ConnectionManager.create(
            listOf(DemoErgometerConnection.Factory(context)),
            ErgometerConnection::class
        )
        // Connects the demo ergometer as soon as the navigator is built, so device status has a
        // source from the start.
        ergometerConnectionManager.connect(ValueHolder3.Companion.of("fake"), EmptyPerformanceData.INSTANCE)

        // The empty factory list means no heart-rate connection can be made; the hub still
        // receives the ergometer manager.
        val heartRateConnectionManager = ConnectionManager.create(
            listOf<DeviceServiceFactory<HeartRateConnection>>(),
            HeartRateConnection::class
        )

        val deviceStatus = DeviceStatusRepository(ergometerConnectionManager)
        val heartRateHub = HeartRateHub(heartRateConnectionManager, ergometerConnectionManager)

        val sessionRepository = RowingSessionMetrics.create(deviceStatus, SessionDefaults)
        val dataSources = SessionStatsFactory(sessionRepository)
            .createStatsSnapshot() +
                ErgometerDataSources(deviceStatus).create() +
                HeartRateDataSources(heartRateHub).create()

        val dataViewStore =
            DelegatingDataViewStore(DataViewTypeResolver(DataViewCache(), DataViewMetrics.INSTANCE))

        val scope = CoroutineScope(Dispatchers.Default)

        // Only changed intensity values reach the sink, and each waits for await to return before
        // the next value is taken.
        deviceStatus.intensity()
            .asFlow()
            .distinctUntilChanged()
            .onEach { interactionSink.await() }
            .launchIn(scope)

        return PremiumSessionScene(
            SessionSceneFactory(
                dataSources,
                dataViewStore,
                sessionRepository,
                heartRateHub,
                deviceStatus
            ),
            DemoRequestFactory(dataSources, dataViewStore),
            scope
        )
    }
}
