/*
 * Builds, on each create call, a fresh TrainingPlanRouter for one coach's plan and user, wiring
 * the shared scanners and connection managers into the USB check, the device connection flow and
 * the session source. A ProgramSessionFactory is made first because the connection flow takes its
 * data source and the session source takes its session sources and engine. Nothing is cached
 * between calls; each router gets its own objects over the same managers and database.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the session of a shared training plan that the user has confirmed: device check and
 * connection first, then the plan itself. It is built like ProgramSessionFactory's sessions, but
 * for a plan that belongs to no enrollment, so no completion is reported.
 */
public final class DeviceSetupFactory implements TrainingPlanSessionNavigatorFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final UsbErgometerScanner usbErgometerScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final EventTracker permissionInfoProvider;
    public final AppServices webServiceFactory;

    public DeviceSetupFactory(Context context, Database2<TrainingDatabase> database, UsbErgometerScanner usbErgometerScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, EventTracker permissionInfoProvider, AppServices webServiceFactory) {
        // Each dependency must be non-null; a null one fails here with NullPointerException naming
        // it, not later inside a router.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.context = context;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.webServiceFactory = webServiceFactory;
    }

    @Override
    public Navigator create(CoachProfile coach, TrainingPlan2 trainingPlan, UserId userId, TrainingPlanRouter.TrainingPlanRouterListener listener) {
        Intrinsics.checkNotNullParameter(coach, "coach");
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        // The user id is not checked and is passed on as given to the parts built below.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The same parts ProgramSessionFactory gives a program's session, with the user of this call.
        ProgramSessionFactory parts = new ProgramSessionFactory(this.context, userId, this.database, this.usbErgometerScanner, this.ergometerConnectionManager, this.heartRateConnectionManager, this.ergometerServiceScanner, this.heartRateServiceScanner, this.permissionInfoProvider, this.webServiceFactory);
        // The USB check for a connected ergometer, over the shared USB scanner and ergometer
        // manager.
        CheckConnectedDeviceNavigatorFactory ergometerSource = new UsbConnectionFactory(this.context, this.usbErgometerScanner, this.ergometerConnectionManager);
        // parts.dataSource fills the slot where DeviceSetupPageFactory passes its SQL
        // paired-device checker.
        DeviceConnectionNavigatorFactory connectionSource = new DelegatingClient(new DeviceConnectionBuilder(this.context, parts.dataSource, this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner, this.ergometerConnectionManager, this.heartRateConnectionManager));
        // Session sources are built for the same user id as the parts, with the parts' engine.
        TrainingSessionFactory planDataSource = new TrainingSessionFactory(this.context, this.database, this.ergometerConnectionManager, this.heartRateConnectionManager, parts.createSessionSources(userId), userId, parts.getEngine(), null);
        // planDataSource::createSubscription is passed as a reference, so nothing is subscribed
        // until the router calls it.
        return new TrainingPlanRouter(trainingPlan, null, coach, ergometerSource, connectionSource, planDataSource::createSubscription, null, listener);
    }
}
