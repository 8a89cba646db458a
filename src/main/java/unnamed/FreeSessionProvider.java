package unnamed;

import pelsanor.connect.sessions.basicsession.BasicSessionAction;
import pelsanor.connect.sessions.basicsession.BasicSessionScene;

public final class FreeSessionProvider
implements SessionProvider2 {
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FreeSessionManager freeSessionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ViewDataAdapterFactory viewDataAdapterFactory;

    public FreeSessionProvider(ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FreeSessionManager freeSessionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ViewDataAdapterFactory viewDataAdapterFactory) {
        Intrinsics.g(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.g(freeSessionManager, "freeSessionManager");
        Intrinsics.g(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.g(viewDataAdapterFactory, "viewDataAdapterFactory");
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.freeSessionManager = freeSessionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataAdapterFactory = viewDataAdapterFactory;
    }

    public static final ViewData getSession$lambda$0(FreeSessionProvider freeSessionProvider, DataViewKey dataViewKey) {
        Intrinsics.g(freeSessionProvider, "");
        Intrinsics.g(dataViewKey, "dataViewKey");
        return freeSessionProvider.viewDataAdapterFactory.create(dataViewKey);
    }

    @Override
    public BasicSessionScene getSession(BasicSessionScene.SessionActionListener sessionActionListener) {
        Intrinsics.g(sessionActionListener, "listener");
        return BasicSessionScene.Companion.create(BasicSessionAction.Pause, dataViewKey -> FreeSessionProvider.getSession$lambda$0(this, dataViewKey), new ConnectionSources(new ErgometerConnectionSource(this.ergometerConnectionManager), new HeartRateConnectionSource(this.heartRateConnectionManager, this.ergometerConnectionManager), new ErgometerStatusSource(this.ergometerConnectionManager)), new FreeSessionDataProvider(this.freeSessionManager), new FreeSessionStateProvider(this.freeSessionManager), new FreeSessionControlProvider(this.freeSessionManager), null, BasicSessionScene.SessionType.Free, sessionActionListener);
    }
}
