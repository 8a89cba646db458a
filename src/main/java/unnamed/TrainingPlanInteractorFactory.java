/*
 * Holds the device, storage, web and tracking dependencies for a training plan, and wires them
 * into a new RowingTogetherNavigator on each createNavigator call. Each call builds a fresh
 * main-dispatcher coroutine scope and one server time sync, and starts sharing that sync's updates
 * in the scope. It then hands the same scope and sync to the navigator's parts, so they share one
 * time source and one lifetime.
 */
package unnamed;

import android.content.Context;

import pelsanor.connect.web.timesync.ServerTimeService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class TrainingPlanInteractorFactory implements RequestExecutor {
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ScanResultsProvider ergometerServiceScanner;
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ScanResultsProvider heartRateServiceScanner;
    public final EventTracker permissionInfoProvider;
    public final Profile trainingPlanId;
    public final AppServices webServiceFactory;

    /**
     * Each of the nine dependencies is checked for null and kept as given; nothing is opened or
     * started until createNavigator runs.
     */
    public TrainingPlanInteractorFactory(Profile trainingPlanId, Context context2, Database2<TrainingDatabase> database2, AppServices webServiceFactory, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager2, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager2, ScanResultsProvider ergometerServiceScanner2, ScanResultsProvider heartRateServiceScanner2, EventTracker permissionInfoProvider2) {
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(database2, "database");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager2, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager2, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner2, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner2, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider2, "permissionInfoProvider");
        this.trainingPlanId = trainingPlanId;
        this.context = context2;
        this.database = database2;
        this.webServiceFactory = webServiceFactory;
        this.ergometerConnectionManager = ergometerConnectionManager2;
        this.heartRateConnectionManager = heartRateConnectionManager2;
        this.ergometerServiceScanner = ergometerServiceScanner2;
        this.heartRateServiceScanner = heartRateServiceScanner2;
        this.permissionInfoProvider = permissionInfoProvider2;
    }

    @Override
    public RowingTogetherNavigator createNavigator(RowingTogetherNavigator.RowingTogetherListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new scope is made for each navigator, on the main dispatcher. It is handed to the
        // navigator at the end, and work started in it runs on the main thread until the scope is
        // cancelled.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        ServerTimeSync serverTimeSync = new ServerTimeSync(new WebServerTimeAdapter(ServerTimeService.factory.createService()), 0, null, 6, null);
        // Eagerly starts collecting the update stream in the scope right away, with no replay. The
        // sync therefore receives updates before any consumer appears, and late collectors of the
        // shared flow see only new values.
        FlowKt.shareIn(serverTimeSync.getServerTimeRepository().getUpdates(), scope, SharingStarted.Companion.getEagerly(), 0);
        // The same serverTimeSync feeds both the session time sync factory and the session
        // factory. The ergometer connection manager goes to both the USB factory and the device
        // connection provider, so each pair works on one shared instance.
        return new RowingTogetherNavigator(new DatabaseProvider(this.database), new ServiceFactory(this.context, this.database, this.webServiceFactory), new TrainingPlanRepositoryFactory(this.trainingPlanId, this.context, this.database, this.webServiceFactory), new ErgometerUsbConnectionFactory(this.context, this.ergometerConnectionManager), new DeviceConnectionProvider(this.context, new SqlHasConnectedDevicesChecker(QueriesProvider.create(this.database)), this.ergometerConnectionManager, this.heartRateConnectionManager, this.ergometerServiceScanner, this.heartRateServiceScanner, this.permissionInfoProvider), new SessionStoreFactory(this.database), new SessionTimeSyncFactory(serverTimeSync, this.database), new RowingTogetherSessionFactory(serverTimeSync), listener, scope);
    }
}
