package unnamed

/**
 * Builds the scene of a free session over [sessionManager], as the demo mode shows it: the data
 * fields show the data types that [dataViewStore] holds for them, from [dataSources].
 */
internal class SessionSceneFactory(
    private val dataSources: WorkoutBlockList,
    private val dataViewStore: DataViewStore,
    private val sessionManager: RowingSessionMetrics,
    private val heartRateHub: HeartRateHub,
    private val deviceStatus: DeviceStatusRepository
) : PremiumSessionSceneFactory {

    override fun create(listener: TrainingSessionPresenter.Listener): TrainingSessionPresenter {
        val batteryLevel = BatteryLevelSource(deviceStatus.connectionManager)
        val viewDataAdapterFactory = ViewDataAdapterFactory(FlowFactory(dataViewStore::observe), dataSources)
        return TrainingSessionPresenter.createWithDefaultKey(
            SessionAction.Pause,
            FreeSessionStatus(sessionManager),
            SessionDataSources(batteryLevel, heartRateHub, deviceStatus),
            FreeSessionInfoSource(sessionManager),
            FreeSessionSecondDataSource(batteryLevel),
            viewDataAdapterFactory,
            null,
            TrainingSessionPresenter.SessionType.Free,
            listener
        )
    }
}
