/*
 * Creates interval training-session presenters for one workout and its devices. On each call, both
 * methods build fresh data sources around the ergometer and heart-rate connection managers and
 * pass SessionAction.Stop and SessionType.Interval. Both route data-view requests back to
 * viewDataAdapterFactory through static helpers. createSession uses the key from getDefaultKey and
 * adds speed-graph, heart-rate-zone and metronome sources. createSessionWithDefaultKey calls
 * createWithDefaultKey with fewer sources.
 */
package unnamed;

import java.util.List;

public final class WorkoutScreenFactory implements DistanceSessionContract {
    public final ConnectionManager<? extends ErgometerConnection> ergometerManager;
    public final ErgWorkoutSession intervalManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final List<IntervalWorkoutBlock> workout;
    public final HeartRateZoneDataProvider heartRateZoneProvider;

    public WorkoutScreenFactory(List<IntervalWorkoutBlock> workout, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ErgWorkoutSession intervalSessionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ViewDataAdapterFactory viewDataAdapterFactory, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        this.workout = workout;
        this.ergometerManager = ergometerConnectionManager;
        this.intervalManager = intervalSessionManager;
        this.heartRateManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneProvider = heartRateZoneDataProvider;
    }

    @Override
    public TrainingSessionPresenter createSession(TrainingSessionPresenter.Listener listener) {
        // This one BatteryLevelSource feeds both SessionDataSources and WorkoutViewDataProviderA,
        // so the two share the same stream object.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(this.ergometerManager);
        // This repository goes only to MetronomeSource; every other DeviceStatusRepository and
        // HeartRateHub argument is a separate instance over the same managers.
        DeviceStatusRepository statusRepository = new DeviceStatusRepository(this.ergometerManager);
        WorkoutScreenFactory owner = this;
        // The lambda captures owner, so each data-view key is turned into a view when the
        // presenter asks for it, not here.
        return TrainingSessionPresenter.Factory.create(TrainingSessionPresenter.Factory.getDefaultKey(), SessionAction.Stop, new IntervalLabelProvider(owner.intervalManager),
                new SessionDataSources(sessionFlow, new HeartRateHub(owner.heartRateManager, owner.ergometerManager), new DeviceStatusRepository(owner.ergometerManager)),
                new DefaultSpeedGraphProvider(new DeviceStatusRepository(owner.ergometerManager).pace()),
                new HeartRateRepository(new HeartRateDataRepository(new HeartRateHub(owner.heartRateManager, owner.ergometerManager)), this.heartRateZoneProvider),
                new MetronomeSource(new DefaultStrokeRateProvider(), statusRepository), new MovementStatusSource(owner.intervalManager),
                new WorkoutViewDataProviderA(sessionFlow), dataViewKey -> createDataView(owner, dataViewKey), new WorkoutIntervalModel(owner.workout, owner.intervalManager),
                TrainingSessionPresenter.SessionType.Interval, listener);
    }

    @Override
    public TrainingSessionPresenter createSessionWithDefaultKey(TrainingSessionPresenter.Listener listener) {
        // As in createSession, this source is shared by SessionDataSources and
        // WorkoutViewDataProviderB.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(this.ergometerManager);
        WorkoutScreenFactory owner = this;
        return TrainingSessionPresenter.Factory.createWithDefaultKey(SessionAction.Stop, new IntervalLabelProvider(owner.intervalManager),
                new SessionDataSources(sessionFlow, new HeartRateHub(owner.heartRateManager, owner.ergometerManager), new DeviceStatusRepository(owner.ergometerManager)),
                new MovementStatusSource(owner.intervalManager), new WorkoutViewDataProviderB(sessionFlow), dataViewKey -> createBindingDataView(owner, dataViewKey),
                new WorkoutIntervalModel(owner.workout, owner.intervalManager), TrainingSessionPresenter.SessionType.Interval, listener);
    }

    /**
     * Static, with the factory passed in as owner; createBindingDataView does the same for the
     * default-key presenter.
     */
    public static final ViewData createDataView(WorkoutScreenFactory owner, DataViewKey dataViewKey) {
        return owner.viewDataAdapterFactory.create(dataViewKey);
    }

    public static final ViewData createBindingDataView(WorkoutScreenFactory owner, DataViewKey dataViewKey) {
        return owner.viewDataAdapterFactory.create(dataViewKey);
    }
}
