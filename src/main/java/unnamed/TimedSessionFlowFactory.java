package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds session controllers for time-based sessions. Every call creates fresh collaborators
 * around the shared managers.
 */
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
     * Static and taking the factory explicitly so the session lambdas can forward through it. Both
     * variants delegate identically.
     */
    public static ViewData createDataView(TimedSessionFlowFactory factory, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return factory.viewDataAdapterFactory.create(dataViewKey);
    }

    public static ViewData createDataViewAlt(TimedSessionFlowFactory factory, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return factory.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public SessionController2 createTimedSession(SessionController2.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This one flow is shared by the metrics source and ErgometerSourceProvider. Each
        // HeartRateHub and DeviceStatusRepository below is a separate instance over the same
        // managers.
        BatteryLevelSource mainFlow = new BatteryLevelSource(
                ergometerConnectionManager
        );
        // Used only by the stroke rate source. The metrics source and the speed graph each build
        // their own repository.
        DeviceStatusRepository statusRepository = new DeviceStatusRepository(ergometerConnectionManager);

        // Trailing mask 1 lets the first (null) argument take its default value.
        return SessionController2.Factory.create$default(
                SessionController2.factory,
                null,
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
                new SpeedGraphProvider(
                        new DeviceStatusRepository(ergometerConnectionManager).getStatusUpdates(),
                        null,
                        null,
                        6,
                        null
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
                new StrokeRateSource(
                        new DefaultStrokeRateProvider(),
                        statusRepository
                ),
                new SessionProgressSource(timedSessionManager),
                new ErgometerSourceProvider(mainFlow),
                key -> createDataView(this, key),
                null,
                SessionController2.SessionType.Time,
                listener,
                1,
                null
        );
    }

    @Override
    public SessionController2 createTimedSessionCompact(SessionController2.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        BatteryLevelSource mainFlow = new BatteryLevelSource(
                ergometerConnectionManager
        );

        // HeartRateSourceProvider wraps the same flow and returns its battery level stream, as
        // ErgometerSourceProvider does.
        return SessionController2.factory.createWithDefaultKey(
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
                SessionController2.SessionType.Time,
                listener
        );
    }
}
