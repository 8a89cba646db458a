/*
 * Holds the connection managers, the session manager and the adapter factory given at
 * construction, and on each createSession call builds a new BasicSessionScene from them. The
 * ergometer connection manager feeds the battery-level source, the heart-rate hub and the
 * device-status repository. The heart-rate connection manager is used only in the hub, alongside
 * the ergometer manager. Nothing but the constructor arguments is kept between calls.
 */
package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the phone screen of a distance session: the data fields, the distance still to row and
 * the session's status, with a stop action. Every scene wraps the same distance session manager.
 */
public final class DistanceSessionSceneFactory implements BasicSessionSceneFactory {
    /**
     * These fields are final and createSession only reads them, so several scenes built by one
     * factory share these managers.
     */
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FinishEventSource distanceSessionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public DistanceSessionSceneFactory(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FinishEventSource distanceSessionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ViewDataAdapterFactory viewDataAdapterFactory) {
        // A null argument fails here, at construction, with the parameter's name, rather than
        // later inside createSession.
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.distanceSessionManager = distanceSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
    }

    @Override
    public BasicSessionScene createSession(BasicSessionScene.SessionActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The arguments follow the order the companion's create takes: the stop action, a lambda
        // that turns each data view key into an adapter, the device-side data sources, then the
        // distance presenter and the stroke status provider, two nulls, the session type and the
        // listener. The battery, heart-rate and device-status sources are built anew on every
        // call.
        return BasicSessionScene.Companion.create(
                BasicSessionAction.Stop,
                dataViewKey -> viewDataAdapterFactory.create(dataViewKey),
                new SessionDataSources(
                        new BatteryLevelSource(ergometerConnectionManager),
                        new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager),
                        new DeviceStatusRepository(ergometerConnectionManager)),
                new DistanceSessionPresenter(distanceSessionManager),
                new StrokeStatusProvider(distanceSessionManager),
                null,
                null,
                BasicSessionScene.SessionType.Distance,
                listener
        );
    }
}
