package unnamed;

import pelsanor.connect.sessions.bigtablet.BigTabletAction;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a SessionScene of type Free. Every call to create wires a new set of sources around the
 * managers this provider holds.
 */
public final class BigtabletSessionProvider implements SessionSceneProvider {
    public final ManagerSource<? extends ErgometerConnection> ergometerConnectionManager;

    public final FreeSessionManager freeSessionManager;

    public final ManagerSource<? extends HeartRateConnection> heartRateConnectionManager;

    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    /**
     * All five dependencies are required. Each check throws before any field is assigned, and the
     * message names the null parameter.
     */
    public BigtabletSessionProvider(
            ManagerSource<? extends ErgometerConnection> ergometerConnectionManager,
            FreeSessionManager freeSessionManager,
            ManagerSource<? extends HeartRateConnection> heartRateConnectionManager,
            ViewDataAdapterFactory viewDataAdapterFactory,
            HeartRateZoneDataProvider heartRateZoneDataProvider
    ) {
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
     * Resolves one data view through the provider's factory. A null dataViewKey throws before the
     * factory is reached.
     */
    public static final ViewDataAdapter createViewDataAdapter(BigtabletSessionProvider provider, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return provider.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public SessionScene create(SessionScene.SessionSceneListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // This one repository instance feeds the drive events, the session bus, the stroke data
        // and the erg position, so they all read from the same object.
        DeviceStatusRepository deviceStatusRepository = new DeviceStatusRepository(this.ergometerConnectionManager);
        DriveEventSource driveEventSource = new DriveEventSource(new HeartRateStateSupplier(deviceStatusRepository));
        // A single hub is shared by the session bus, the heart rate repository and the zone
        // stream.
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        SessionScene.SessionSceneFactory factory = SessionScene.factory;
        BigTabletAction defaultAction2 = BigTabletAction.Pause;
        // Each lookup calls the factory again, because nothing is cached here.
        ViewDataAdapterSupplier viewDataSupplier = dataViewKey -> createViewDataAdapter(this, dataViewKey);
        SessionBus sessionBus = new SessionBus(
            new BatteryLevelSource(this.ergometerConnectionManager),
            heartRateHub,
            deviceStatusRepository
        );
        HeartRateRepository heartRateRepository = new HeartRateRepository(
            new HeartRateDataRepository(heartRateHub),
            this.heartRateZoneDataProvider
        );
        HeartRateZoneStream heartRateZoneStream = new HeartRateZoneStream(
            heartRateHub,
            null,
            null,
            6,
            null
        );
        StrokeRateProvider strokeRateProvider = new StrokeRateProvider(
            deviceStatusRepository.strokeData(),
            null,
            null,
            6,
            null
        );
        TimerPresenter timerPresenter = new TimerPresenter(this.freeSessionManager.timer());
        ErgPositionSource ergPositionSource = new ErgPositionSource(deviceStatusRepository);
        HeartRateConnectionStatus heartRateConnectionStatus = new HeartRateConnectionStatus(this.heartRateConnectionManager);
        PeakValueBarsSource peakValuesDataSource = new PeakValueBarsSource(new SessionStateSupplier(driveEventSource));
        FreeSessionEventSource freeSessionEventSource = new FreeSessionEventSource(this.freeSessionManager);
        FreeSessionPresetProvider freeSessionPresetProvider = new FreeSessionPresetProvider(this.freeSessionManager);
        // The arguments are positional, so keep their order in step with the factory. The scene
        // starts with Pause as its default action and is given type Free and the caller's
        // listener.
        return factory.create(
            defaultAction2,
            viewDataSupplier,
            sessionBus,
            freeSessionEventSource,
            new FreeSessionController(this.freeSessionManager),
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
