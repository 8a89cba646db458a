/*
 * Builds timed training session presenters from the ergometer and heart rate connection managers,
 * the session manager, the view-data adapter factory and the heart rate zone data. Each call
 * creates new sources. Within one call a single BatteryLevelSource is shared by the data sources
 * and the battery provider. createSession passes graph, heart rate and metronome sources with an
 * explicit key, while createSessionWithDefaultKey passes a smaller set. Both pass
 * SessionAction.Stop, SessionType.Time and a null argument, and both turn data view keys into
 * views through viewDataAdapterFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSessionFlowFactory
        implements DistanceSessionContract {

    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final WorkoutSession2 timedSessionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    public TimedSessionFlowFactory(
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            WorkoutSession2 timedSessionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ViewDataAdapterFactory viewDataAdapterFactory,
            HeartRateZoneDataProvider heartRateZoneDataProvider

    ) {
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(timedSessionManager, "timedSessionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.timedSessionManager = timedSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
    }

    /**
     * Static helper the session lambdas call with this factory; it only delegates to
     * viewDataAdapterFactory.create.
     */
    public static ViewData createDataView(TimedSessionFlowFactory factory, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return factory.viewDataAdapterFactory.create(dataViewKey);
    }

    /**
     * Same body as createDataView; it serves as the key mapper for createSessionWithDefaultKey.
     */
    public static ViewData createDataViewAlt(TimedSessionFlowFactory factory, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return factory.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public TrainingSessionPresenter createSession(TrainingSessionPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The same instance feeds SessionDataSources and ErgometerSourceProvider, so both read one
        // battery state stream.
        BatteryLevelSource mainFlow = new BatteryLevelSource(
                ergometerConnectionManager
        );
        // Only MetronomeSource gets this repository; SessionDataSources and the pace graph each
        // get their own new DeviceStatusRepository, and each HeartRateHub is also built
        // separately.
        DeviceStatusRepository statusRepository = new DeviceStatusRepository(ergometerConnectionManager);

        // The controller gets the default key of its class.
        return TrainingSessionPresenter.Factory.create(
                TrainingSessionPresenter.Factory.getDefaultKey(),
                SessionAction.Stop,
                new SessionTimeViewModel(timedSessionManager),
                new SessionDataSources(
                        mainFlow,
                        new HeartRateHub(
                                heartRateConnectionManager,
                                ergometerConnectionManager
                        ),
                        new DeviceStatusRepository(ergometerConnectionManager)
                ),
                new DefaultSpeedGraphProvider(
                        new DeviceStatusRepository(ergometerConnectionManager).pace()
                ),
                new HeartRateRepository(
                        new HeartRateDataRepository(
                                new HeartRateHub(
                                        heartRateConnectionManager,
                                        ergometerConnectionManager
                                )
                        ),
                        heartRateZoneDataProvider
                ),
                new MetronomeSource(
                        new DefaultStrokeRateProvider(),
                        statusRepository
                ),
                new SessionProgressSource(timedSessionManager),
                new ErgometerSourceProvider(mainFlow),
                key -> createDataView(this, key),
                null,
                TrainingSessionPresenter.SessionType.Time,
                listener
        );
    }

    @Override
    public TrainingSessionPresenter createSessionWithDefaultKey(TrainingSessionPresenter.Listener listener) {
        // Fails fast on a null listener before any source is created.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Shared by SessionDataSources and HeartRateSourceProvider within this one session.
        BatteryLevelSource mainFlow = new BatteryLevelSource(
                ergometerConnectionManager
        );

        // Unlike createSession, no key, speed graph, heart rate repository or metronome is passed.
        return TrainingSessionPresenter.Factory.createWithDefaultKey(
                SessionAction.Stop,
                new SessionTimeViewModel(timedSessionManager),
                new SessionDataSources(
                        mainFlow,
                        new HeartRateHub(
                                heartRateConnectionManager,
                                ergometerConnectionManager
                        ),
                        new DeviceStatusRepository(ergometerConnectionManager)
                ),
                new SessionProgressSource(timedSessionManager),
                new HeartRateSourceProvider(mainFlow),
                key -> createDataViewAlt(this, key),
                null,
                TrainingSessionPresenter.SessionType.Time,
                listener
        );
    }
}
