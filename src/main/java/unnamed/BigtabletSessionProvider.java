/*
 * Assembles a free-rowing SessionScene from five injected collaborators. Each transform call
 * builds one DeviceStatusRepository over the ergometer manager and one HeartRateHub over both
 * connection managers. Several data sources share these two objects. transform then passes the
 * sources, a Pause default action, SessionType.Free and the caller's listener to
 * SessionScene.Companion.create. Nothing is cached between calls, so every scene gets its own set
 * of wrappers.
 */
package unnamed;

import pelsanor.connect.sessions.bigtablet.BigTabletAction;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsStatusMapper;
import kotlin.jvm.internal.Intrinsics;

public final class BigtabletSessionProvider implements SessionTransformer {
    /**
     * Read by DeviceStatusRepository, BatteryLevelSource and HeartRateHub in transform.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;

    /**
     * Supplies the timer for TimerPresenter and backs the three free-session sources passed to
     * create.
     */
    public final RowingSessionMetrics freeSessionManager;

    /**
     * Used by HeartRateHub and HeartRateConnectionSource.
     */
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;

    /**
     * Not used directly by transform; it is reached through the lambda that calls
     * createViewDataAdapter.
     */
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    /**
     * Paired with HeartRateDataRepository inside HeartRateRepository.
     */
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    public BigtabletSessionProvider(
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            RowingSessionMetrics freeSessionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ViewDataAdapterFactory viewDataAdapterFactory,
            HeartRateZoneDataProvider heartRateZoneDataProvider
    ) {
        // All five checks run before any field is assigned, so a null argument throws before the
        // object holds partial state.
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
     * Target of the lambda in transform. Only dataViewKey is null-checked; provider is
     * dereferenced directly.
     */
    public static final ViewData createViewDataAdapter(BigtabletSessionProvider provider, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return provider.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public SessionScene transform(SessionScene.SessionSceneListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This one instance is shared by driveEventSource (through HeartRateStateSupplier),
        // sessionBus, strokeRateProvider and ergPositionSource, so all of them observe the same
        // repository.
        DeviceStatusRepository deviceStatusRepository = new DeviceStatusRepository(this.ergometerConnectionManager);
        DriveEventSource driveEventSource = new DriveEventSource(new HeartRateStateSupplier(deviceStatusRepository));
        // Shared by sessionBus, heartRateRepository and heartRateZoneStream.
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        SessionScene.Companion factory = SessionScene.Companion;
        BigTabletAction defaultAction2 = BigTabletAction.Pause;
        // Adapters are created on demand per DataViewKey rather than up front, each by delegating
        // to the stored factory.
        ViewDataAdapterFactory viewDataSupplier = dataViewKey -> createViewDataAdapter(this, dataViewKey);
        SessionDataSources sessionBus = new SessionDataSources(
            new BatteryLevelSource(this.ergometerConnectionManager),
            heartRateHub,
            deviceStatusRepository
        );
        HeartRateRepository heartRateRepository = new HeartRateRepository(
            new HeartRateDataRepository(heartRateHub),
            this.heartRateZoneDataProvider
        );
        HeartRateZoneStream heartRateZoneStream = new HeartRateZoneStream(
            heartRateHub
        );
        StrokeRateProvider strokeRateProvider = new StrokeRateProvider(
            deviceStatusRepository.strokeRate()
        );
        TimerPresenter timerPresenter = new TimerPresenter(this.freeSessionManager.timer());
        ErgPositionSource ergPositionSource = new ErgPositionSource(deviceStatusRepository);
        HeartRateConnectionSource heartRateConnectionStatus = new HeartRateConnectionSource(this.heartRateConnectionManager);
        // Peak value bars are derived from driveEventSource, which in turn reads the pulse counts
        // of the shared deviceStatusRepository.
        PeakValueBarsStatusMapper peakValuesDataSource = new PeakValueBarsStatusMapper(new SessionStateSupplier(driveEventSource));
        FreeSessionStatus freeSessionEventSource = new FreeSessionStatus(this.freeSessionManager);
        FreeSessionControlProvider freeSessionPresetProvider = new FreeSessionControlProvider(this.freeSessionManager);
        // Arguments are positional. The fourteenth is passed as null, between
        // freeSessionPresetProvider and the session type.
        return factory.create(
            defaultAction2,
            viewDataSupplier,
            sessionBus,
            freeSessionEventSource,
            new FreeSessionInfoSource(this.freeSessionManager),
            heartRateRepository,
            heartRateZoneStream,
            strokeRateProvider,
            timerPresenter,
            ergPositionSource,
            heartRateConnectionStatus,
            peakValuesDataSource,
            freeSessionPresetProvider,
            null,
            SessionScene.SessionType.Free,
            listener
        );
    }
}
