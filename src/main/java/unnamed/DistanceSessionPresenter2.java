/*
 * Builds the presenter for a distance training session from the ergometer and heart-rate
 * connection managers. Each create method wires new data sources around those connections. It
 * hands them, with the Stop action and the Distance session type, to
 * TrainingSessionPresenter.Factory. View data for a key is produced later on demand by
 * viewDataAdapterFactory. createSession supplies the full set of sources, including speed graph,
 * heart-rate zones and metronome; createSessionWithDefaultKey supplies a smaller set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceSessionPresenter2 implements DistanceSessionContract {
    /**
     * Every ergometer-reading source below is built over this one manager, so all sessions from
     * one presenter follow the same connection.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    /**
     * It is passed to both the DistanceSessionPresenter and the StrokeStatusProvider, so both
     * observe the same session manager.
     */
    public final FinishEventSource distanceSessionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    public DistanceSessionPresenter2(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
                                     FinishEventSource distanceSessionManager,
                                     ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
                                     ViewDataAdapterFactory viewDataAdapterFactory,
                                     HeartRateZoneDataProvider heartRateZoneDataProvider) {
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.distanceSessionManager = distanceSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
    }

    @Override
    public TrainingSessionPresenter createSession(TrainingSessionPresenter.Listener sessionControllerListener) {
        Intrinsics.checkNotNullParameter(sessionControllerListener, "listener");
        // This single BatteryLevelSource feeds both the metrics source and the progress source, so the
        // two read the same flow. deviceStatusRepository is used only by the stroke-rate source;
        // the other sources get their own repositories.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(ergometerConnectionManager);
        DeviceStatusRepository deviceStatusRepository =  new DeviceStatusRepository(ergometerConnectionManager);


        // A new presenter and new source objects are built on each call, and nothing is kept
        // between sessions.
        return TrainingSessionPresenter.Factory.create(
                TrainingSessionPresenter.Factory.getDefaultKey(),
                SessionAction.Stop,
                new DistanceSessionPresenter(distanceSessionManager),
                new SessionDataSources(
                        sessionFlow,
                        new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager),
                        new DeviceStatusRepository(ergometerConnectionManager)
                ),
                new DefaultSpeedGraphProvider(new DeviceStatusRepository(ergometerConnectionManager).pace()),
                new HeartRateRepository(
                        new HeartRateDataRepository(new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager)),
                        heartRateZoneDataProvider),
                new MetronomeSource(new DefaultStrokeRateProvider(), deviceStatusRepository),
                new StrokeStatusProvider(distanceSessionManager),
                new SessionDataSource(sessionFlow),
                key -> resolveDataView(this, key),
                null,
                TrainingSessionPresenter.SessionType.Distance,
                sessionControllerListener
        );

    }

    /**
     * This static helper receives the presenter explicitly. After null checks on both arguments,
     * it returns whatever viewDataAdapterFactory.create yields for the key.
     */
    public static final ViewData resolveDataView(DistanceSessionPresenter2 presenter, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return presenter.viewDataAdapterFactory.create(dataViewKey);
    }



    @Override
    public TrainingSessionPresenter createSessionWithDefaultKey(TrainingSessionPresenter.Listener sessionControllerListener) {
        Intrinsics.checkNotNullParameter(sessionControllerListener, "listener");
        // Here the battery source feeds SessionDataSources and SessionDataSourceAlt. No speed
        // graph, heart-rate repository or metronome source is passed, and no key argument is
        // given.
        BatteryLevelSource sessionFlow = new BatteryLevelSource(ergometerConnectionManager);
        return TrainingSessionPresenter.Factory.createWithDefaultKey(
                SessionAction.Stop,
                new DistanceSessionPresenter(distanceSessionManager),
                new SessionDataSources(
                        sessionFlow,
                        new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager),
                        new DeviceStatusRepository(ergometerConnectionManager)
                ),
                new StrokeStatusProvider(distanceSessionManager),
                new SessionDataSourceAlt(sessionFlow),
                key -> resolveDataViewAlt(this, key),
                null,
                TrainingSessionPresenter.SessionType.Distance,
                sessionControllerListener
        );

    }

    /**
     * It does the same lookup as resolveDataView, through the same factory.
     */
    public static final ViewData resolveDataViewAlt(DistanceSessionPresenter2 presenter, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return presenter.viewDataAdapterFactory.create(dataViewKey);
    }
}
