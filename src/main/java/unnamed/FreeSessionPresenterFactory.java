/*
 * Builds free-session TrainingSessionPresenters from five injected collaborators, which the
 * constructor requires to be non-null. Each create call builds a new set of sources around the
 * ergometer and heart-rate connection managers, so presenters from separate calls share no source
 * objects. createSession wires the full set, including speed graph, heart-rate zones and
 * metronome, and passes the default key explicitly. createSessionWithDefaultKey wires a smaller
 * set and lets the factory pick the key. Both start with SessionAction.Pause, pass null in the
 * same slot, tag the session as Free and route view data through viewDataAdapterFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FreeSessionPresenterFactory implements DistanceSessionContract {

    /**
     * Every BatteryLevelSource, DeviceStatusRepository and HeartRateHub built here reads from this
     * manager.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    /**
     * Passed to both FreeSessionStatus and FreeSessionInfoSource in each presenter this factory
     * builds.
     */
    public final RowingSessionMetrics freeSessionManager;
    /**
     * Used only to build HeartRateHub instances, each paired with the ergometer manager.
     */
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    /**
     * Each argument is checked before any field is set, so a null argument fails construction with
     * that parameter's name in the error.
     */
    public FreeSessionPresenterFactory(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, RowingSessionMetrics freeSessionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ViewDataAdapterFactory viewDataAdapterFactory, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(freeSessionManager, "freeSessionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.freeSessionManager = freeSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
    }

    /**
     * Body of the data-view lambda in createSession: maps a DataViewKey to ViewData through
     * viewDataAdapterFactory. createSessionDataView$lambda$2 does the same for
     * createSessionWithDefaultKey.
     */
    public static final ViewData createDataView$lambda$0(FreeSessionPresenterFactory this$0, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return this$0.viewDataAdapterFactory.create(dataViewKey);
    }

    public static final ViewData createSessionDataView$lambda$2(FreeSessionPresenterFactory this$0, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return this$0.viewDataAdapterFactory.create(dataViewKey);
    }

    /**
     * The DataViewKey lambda captures this factory, so every data view the presenter asks for is
     * built by viewDataAdapterFactory.
     */
    public TrainingSessionPresenter createSession(final TrainingSessionPresenter.Listener listener) {
        // The listener is checked first, so nothing is built for a null listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // One BatteryLevelSource is shared by SessionDataSources and FreeSessionDataSource, so both read
        // the same flow.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(this.ergometerConnectionManager);
        // This repository feeds only MetronomeSource. SessionDataSources and the speed graph
        // each get a new instance, and two separate HeartRateHubs are built. The speed graph keeps
        // its default range.
        DeviceStatusRepository deviceStatusRepository = new DeviceStatusRepository(this.ergometerConnectionManager);
        // The controller gets the default key.
        return TrainingSessionPresenter.Factory.create(TrainingSessionPresenter.Factory.getDefaultKey(), SessionAction.Pause, new FreeSessionStatus(this.freeSessionManager), new SessionDataSources(sessionFlow, new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager), new DeviceStatusRepository(this.ergometerConnectionManager)), new DefaultSpeedGraphProvider(new DeviceStatusRepository(this.ergometerConnectionManager).pace()), new HeartRateRepository(new HeartRateDataRepository(new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager)), this.heartRateZoneDataProvider), new MetronomeSource(new DefaultStrokeRateProvider(), deviceStatusRepository), new FreeSessionInfoSource(this.freeSessionManager), new FreeSessionDataSource(sessionFlow), dataViewKey -> createDataView$lambda$0(this, dataViewKey), null, TrainingSessionPresenter.SessionType.Free, listener);
    }

    /**
     * Unlike createSession, this passes no speed graph, heart-rate repository or metronome source.
     * It uses FreeSessionSecondDataSource for part progress and takes the key from
     * createWithDefaultKey.
     */
    public TrainingSessionPresenter createSessionWithDefaultKey(final TrainingSessionPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Shared between SessionDataSources and FreeSessionSecondDataSource, so both observe the
        // same state stream.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(this.ergometerConnectionManager);
        return TrainingSessionPresenter.Factory.createWithDefaultKey(SessionAction.Pause, new FreeSessionStatus(this.freeSessionManager), new SessionDataSources(sessionFlow, new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager), new DeviceStatusRepository(this.ergometerConnectionManager)), new FreeSessionInfoSource(this.freeSessionManager), new FreeSessionSecondDataSource(sessionFlow), dataViewKey -> createSessionDataView$lambda$2(this, dataViewKey), null, TrainingSessionPresenter.SessionType.Free, listener);
    }
}
