/*
 * Builds a distance-session scene for a listener. Each transform call creates its own device
 * status repository, heart-rate hub and drive-event source from the connection managers held in
 * the final fields. It then passes them, with the distance session manager and a view-data lookup
 * bound to the adapter factory, to SessionScene.Companion.create. The one device status repository
 * feeds the session data sources, stroke rate, erg position and, through two adapters, the
 * peak-value bars, so all of these read the same ergometer connection.
 */
package unnamed;

import pelsanor.connect.sessions.bigtablet.BigTabletAction;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import pelsanor.connect.ui.peakvaluebars.PeakValueBarsStatusMapper;

public final class BigTabletSessionFactory implements SessionTransformer {
    public final FinishEventSource distanceSessionManager;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public BigTabletSessionFactory(FinishEventSource distanceSessionManager, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ViewDataAdapterFactory viewDataAdapterFactory, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        distanceSessionManager.getClass();
        ergometerConnectionManager.getClass();
        heartRateConnectionManager.getClass();
        viewDataAdapterFactory.getClass();
        heartRateZoneDataProvider.getClass();
        this.distanceSessionManager = distanceSessionManager;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
    }

    /**
     * Resolves one view key through the adapter factory; transform hands this to the scene as a
     * lambda, so each key is only created when the scene asks for it.
     */
    public static final ViewData viewDataFor$lambda$0(BigTabletSessionFactory this$0, DataViewKey it) {
        this$0.getClass();
        it.getClass();
        return this$0.viewDataAdapterFactory.create(it);
    }

    @Override
    public SessionScene transform(SessionScene.SessionSceneListener listener) {
        listener.getClass();
        // Made fresh on each transform call, so two scenes never share this repository or the hub
        // below.
        DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // Drive events are derived from the pulse counts of this same repository, adapted through
        // StateSupplierAdapter.
        DriveEventSource driveEvents = new DriveEventSource(new StateSupplierAdapter(deviceStatus));
        BigTabletSessionFactory self = this;
        // Arguments are positional, including the two nulls and SessionType.Distance, so their
        // order must match the parameter list of create exactly.
        return SessionScene.Companion.create(BigTabletAction.Stop, key -> viewDataFor$lambda$0(self, key), new SessionDataSources(new BatteryLevelSource(this.ergometerConnectionManager), heartRateHub, deviceStatus), new DistanceSessionPresenter(this.distanceSessionManager), new StrokeStatusProvider(this.distanceSessionManager), new HeartRateRepository(new HeartRateDataRepository(heartRateHub), this.heartRateZoneDataProvider), new HeartRateZoneStream(heartRateHub), new StrokeRateProvider(deviceStatus.strokeRate()), new ProgressTimerState(this.distanceSessionManager.getDistances(), this.distanceSessionManager.getDistanceOutput()), new ErgPositionSource(deviceStatus), new HeartRateConnectionSource(this.heartRateConnectionManager), new PeakValueBarsStatusMapper(new PeakValueSupplierAdapter(driveEvents)), null, null, SessionScene.SessionType.Distance, listener);
    }
}
