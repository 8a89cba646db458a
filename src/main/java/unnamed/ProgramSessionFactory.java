/*
 * Builds training-program session routers from long-lived device, database and web dependencies.
 * The constructor derives shared data sources from the ergometer and heart-rate connection
 * managers and defers building the workout block list until first use. createSession then
 * assembles per-session navigators, a plan data source, preferences and optional web completion
 * reporting around those shared pieces. A null device turns off every web-backed part.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.schedulers.Schedulers;

public final class ProgramSessionFactory implements TrainingProgramSessionRouterFactory {
    public final Context context;
    /**
     * Not null-checked; null means no signed-in user, and the web-backed pieces are then skipped.
     */
    public final UserId device;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final DeviceStatusRepository ergometerDataSource;
    public final ScanResultsProvider ergometerServiceScanner;
    public final HeartRateHub heartRateDataSource;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ScanResultsProvider heartRateServiceScanner;
    /**
     * Created on the first getEngine call and reused by every later session.
     */
    public final Lazy<WorkoutBlockList> lazyEngine;
    public final EventTracker permissionInfoProvider;
    public final SqlHasConnectedDevicesChecker dataSource;
    public final UsbErgometerScanner usbErgometerScanner;
    public final AppServices webServiceFactory;

    public ProgramSessionFactory(Context context2, UserId device, Database2<TrainingDatabase> database, UsbErgometerScanner usbErgometerScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager2, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager2, ScanResultsProvider ergometerServiceScanner2, ScanResultsProvider heartRateServiceScanner2, EventTracker permissionInfoProvider2, AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager2, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager2, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner2, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner2, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider2, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");
        this.context = context2;
        this.device = device;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager2;
        this.heartRateConnectionManager = heartRateConnectionManager2;
        this.ergometerServiceScanner = ergometerServiceScanner2;
        this.heartRateServiceScanner = heartRateServiceScanner2;
        this.permissionInfoProvider = permissionInfoProvider2;
        this.webServiceFactory = webServiceFactory;
        // Derived once here, so all sessions share the same ergometer status source and heart-rate
        // source; the heart-rate hub also receives the ergometer manager.
        this.ergometerDataSource = new DeviceStatusRepository(ergometerConnectionManager2);
        this.heartRateDataSource = new HeartRateHub(heartRateConnectionManager2, ergometerConnectionManager2);
        // Answers the connected-devices question from the paired-devices queries of the database.
        this.dataSource = new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(database));
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // build the list only once.
        this.lazyEngine = LazyKt.lazy(new WorkoutBlocksInitializer());
    }

    public final class WorkoutBlocksInitializer extends Lambda<WorkoutBlockList> implements Function0<WorkoutBlockList> {
        WorkoutBlocksInitializer() {
            super(0);
        }

        @Override
        public final WorkoutBlockList invoke() {
            // Ergometer blocks come first, followed by heart-rate blocks.
            return new ErgometerDataSources(ProgramSessionFactory.getErgometerDataSource(ProgramSessionFactory.this)).create().plus(new HeartRateDataSources(ProgramSessionFactory.getHeartRateDataSource(ProgramSessionFactory.this)).create());
        }
    }

    /**
     * Static accessor used by the inner initializer.
     */
    public static final DeviceStatusRepository getErgometerDataSource(ProgramSessionFactory factory) {
        return factory.ergometerDataSource;
    }

    public static final HeartRateHub getHeartRateDataSource(ProgramSessionFactory factory) {
        return factory.heartRateDataSource;
    }

    @Override
    public TrainingPlanRouter createSession(TrainingProgramEnrollmentId trainingProgramEnrollmentId, TrainingProgramElement3 trainingProgramElement, CoachProfile coach, TrainingPlanRouter.TrainingPlanRouterListener listener) {
        Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
        Intrinsics.checkNotNullParameter(trainingProgramElement, "trainingProgramElement");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TrainingPlan2 trainingPlan = trainingProgramElement.getTrainingPlan();
        TrainingProgramElementId id = trainingProgramElement.getId();
        CheckConnectedDeviceNavigatorFactory ergometerSource = new UsbConnectionFactory(this.context, this.usbErgometerScanner, this.ergometerConnectionManager);
        // The device-connection builder is wrapped in a DelegatingClient and reuses the factory's
        // scanners, managers and connected-devices checker.
        DeviceConnectionNavigatorFactory connectionSource = new DelegatingClient(new DeviceConnectionBuilder(this.context, this.dataSource, this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner, this.ergometerConnectionManager, this.heartRateConnectionManager));
        // The first createSession call triggers construction of the lazy engine through getEngine.
        TrainingSessionFactory planDataSource = new TrainingSessionFactory(this.context, this.database, this.ergometerConnectionManager, this.heartRateConnectionManager, createSessionSources(this.device), this.device, getEngine(), trainingProgramEnrollmentId);
        TrainingCompletionsInteractor trainingPlanCompletionsInteractor = null;
        // Without a device, no completions are sent to the web and the router receives null.
        if (this.device != null) {
            trainingPlanCompletionsInteractor = new WebTrainingPlanCompletionsInteractor(this.webServiceFactory.sessionFor(this.device).getTrainingProgramServices().getTrainingProgramSaver(), trainingProgramEnrollmentId, trainingProgramElement.getId());
        }
        // The method reference is bound to this call's planDataSource, so every subscription the
        // router creates comes from it.
        return new TrainingPlanRouter(trainingPlan, id, coach, ergometerSource, connectionSource, planDataSource::createSubscription, trainingPlanCompletionsInteractor, listener);
    }

    public final WorkoutBlockList getEngine() {
        return (WorkoutBlockList) this.lazyEngine.getValue();
    }

    /**
     * Always backs preferences with a new local SQL repository on the io scheduler. A signed-in
     * user also gets a web preferences adapter, and a null user gets null in its place.
     */
    public final PreferencesFactory createSessionSources(UserId bo) {
        SqlDelightTrackingPreferencesRepository preferencesDao = new SqlDelightTrackingPreferencesRepository(bo, DatabaseQueries.preferencesQueries(this.database), Schedulers.io());
        if (bo == null) {
            return new PreferencesFactory(preferencesDao, null);
        }
        return new PreferencesFactory(preferencesDao, new PreferencesServiceAdapter(this.webServiceFactory.sessionFor(bo).getPreferencesServices().getPreferencesService()));
    }
}
