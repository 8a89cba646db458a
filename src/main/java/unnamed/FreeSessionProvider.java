/*
 * Builds the scene for a free rowing session whose action is Pause and whose type is
 * SessionType.Free. Battery level, heart rate and device status come from the ergometer and
 * heart-rate connection managers; status, info and controls are all views of the one
 * freeSessionManager, so they see the same session. The data shown for each view key comes from
 * the view data adapter factory, looked up when the scene asks for that key.
 */
package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import kotlin.jvm.internal.Intrinsics;

public final class FreeSessionProvider
implements BasicSessionSceneFactory {
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final RowingSessionMetrics freeSessionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public FreeSessionProvider(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, RowingSessionMetrics freeSessionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ViewDataAdapterFactory viewDataAdapterFactory) {
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(freeSessionManager, "freeSessionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.freeSessionManager = freeSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
    }

    /**
     * Body of the per-key lambda in createSession; each call asks the adapter factory for a new
     * ViewData.
     */
    public static final ViewData getSession$lambda$0(FreeSessionProvider freeSessionProvider, DataViewKey dataViewKey) {
        Intrinsics.checkNotNullParameter(freeSessionProvider, "");
        Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
        return freeSessionProvider.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public BasicSessionScene createSession(BasicSessionScene.SessionActionListener sessionActionListener) {
        Intrinsics.checkNotNullParameter(sessionActionListener, "listener");
        // Every call builds new data sources around the shared managers; the arguments match
        // create's parameters by position, and the slot passed as null is left empty for free
        // sessions.
        return BasicSessionScene.Companion.create(BasicSessionAction.Pause, dataViewKey -> FreeSessionProvider.getSession$lambda$0(this, dataViewKey), new SessionDataSources(new BatteryLevelSource(this.ergometerConnectionManager), new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager), new DeviceStatusRepository(this.ergometerConnectionManager)), new FreeSessionStatus(this.freeSessionManager), new FreeSessionInfoSource(this.freeSessionManager), new FreeSessionControlProvider(this.freeSessionManager), null, BasicSessionScene.SessionType.Free, sessionActionListener);
    }
}
