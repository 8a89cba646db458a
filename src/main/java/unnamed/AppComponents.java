/*
 * Holds the app-wide dependencies, null-checks and stores them, and derives a few shared objects
 * from them once: a status repository and a heart-rate hub over the connection managers, a
 * paired-device checker over the database, and a combined data-source list built lazily.
 * createSessionComponent wires these into a new SessionComponent on each call, creating fresh
 * providers, a connection builder, a training-plan controller factory and a workout repository.
 * All session components share the managers, scanners, database and the single lazy data-source
 * list. createSensorConfig chooses local-only or local-plus-remote preferences depending on
 * whether a user id is given.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppComponents {

    public final Context context;
    /**
     * Only constructor argument with no null check; createSensorConfig treats null as having no
     * user and then builds no remote preferences service.
     */
    public final UserId preferences;
    public final FeatureSplits featureSplits;

    public final Database2<TrainingDatabase> database;
    public final UsbErgometerScanner usbErgometerScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final EventTracker permissionInfoProvider;

    /**
     * Provider of services.
     */
    public final AppServices webServiceFactory;

    /**
     * Built from the ergometer manager in the constructor and read later by DataSourceSetFactory
     * when the lazy list is first needed.
     */
    public final DeviceStatusRepository ergometerConnections;
    /**
     * Built from both the heart-rate and the ergometer connection managers, not the heart-rate one
     * alone.
     */
    public final HeartRateHub heartRateConnections;

    public final SqlHasConnectedDevicesChecker dataSource;
    public final Lazy lazyHost;

    public AppComponents(
            Context context,
            UserId preferences,
            FeatureSplits featureSplits,
            Database2<TrainingDatabase> database,
            UsbErgometerScanner usbErgometerScanner,
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ScanResultsProvider ergometerServiceScanner,
            ScanResultsProvider heartRateServiceScanner,
            EventTracker permissionInfoProvider,
            AppServices webServiceFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(usbErgometerScanner, "usbErgometerScanner");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(ergometerServiceScanner, "ergometerServiceScanner");
        Intrinsics.checkNotNullParameter(heartRateServiceScanner, "heartRateServiceScanner");
        Intrinsics.checkNotNullParameter(permissionInfoProvider, "permissionInfoProvider");
        Intrinsics.checkNotNullParameter(webServiceFactory, "webServiceFactory");

        this.context = context;
        this.preferences = preferences;
        this.featureSplits = featureSplits;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.webServiceFactory = webServiceFactory;

        this.ergometerConnections = new DeviceStatusRepository(ergometerConnectionManager);
        this.heartRateConnections = new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager);

        // The checker works on the paired-devices queries of the database, and this one instance
        // is passed to every DeviceConnectionBuilder made in createSessionComponent.
        this.dataSource = new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(database));
        // Nothing is built here; DataSourceSetFactory runs on the first getLazyHost call and reads
        // ergometerConnections and heartRateConnections, which are both assigned above by then.
        this.lazyHost = LazyKt.lazy(new DataSourceSetFactory());
    }

    /**
     * Each call builds new objects for the session, but they all point at this object's shared
     * managers, scanners, database and lazy data-source list.
     */
    public SessionComponent createSessionComponent() {
        return new SessionComponent(
                new UsbErgometerProvider(context, usbErgometerScanner, ergometerConnectionManager),
                new DelegatingClient(
                        new DeviceConnectionBuilder(
                                context,
                                dataSource,
                                usbErgometerScanner,
                                permissionInfoProvider,
                                ergometerServiceScanner,
                                heartRateServiceScanner,
                                ergometerConnectionManager,
                                heartRateConnectionManager
                        )
                ),
                new NavigatorProvider() {
                    // navOptions is not used; every call returns a new controller whose plan saver
                    // is bound to the stored preferences user id and the training-plan queries,
                    // with false and null for its other two arguments.
                    @Override
                    public DistanceTrainingPlanController create(DistanceTrainingPlanController.Listener listener, final NavOptions navOptions) {
                        Intrinsics.checkNotNullParameter(listener, "listener");

                        return new DistanceTrainingPlanController(
                                false,
                                new SqlBasicTrainingPlanSaver(preferences, DatabaseQueries.trainingPlansQueries(database)),
                                listener,
                                null
                        );
                    }
                },
                new TrainingPlanDelegate(
                        new WorkoutRepository(
                                context,
                                database,
                                ergometerConnectionManager,
                                featureSplits,
                                heartRateConnectionManager,
                                createSensorConfig(preferences),
                                preferences,
                                getLazyHost()
                        )
                )
        );
    }

    /**
     * Kotlin's one-argument lazy is synchronized, so the list is built once even when first calls
     * overlap and the same instance comes back afterwards; the cast is needed because the Lazy
     * field has no type argument.
     */
    public WorkoutBlockList getLazyHost() {
        return (WorkoutBlockList) lazyHost.getValue();
    }

    /**
     * The local repository always reads the preferences queries on the io scheduler; only its
     * partner service depends on userId.
     */
    public PreferencesFactory createSensorConfig(UserId userId) {
        SqlDelightTrackingPreferencesRepository preferences = new SqlDelightTrackingPreferencesRepository(userId, DatabaseQueries.preferencesQueries(database), io.reactivex.schedulers.Schedulers.io());

        // With no user id the factory gets a null remote service and works from local preferences
        // alone.
        if (userId == null) {
            return new PreferencesFactory(preferences, null);
        } else {
            // The remote service comes from the web session opened for this user, so each call
            // with a user id asks webServiceFactory for that session again.
            PreferencesServiceAdapter preferencesService = new PreferencesServiceAdapter(webServiceFactory.sessionFor(userId).getPreferencesServices().getPreferencesService());
            return new PreferencesFactory(preferences, preferencesService);
        }
    }

    /**
     * Lazily builds the {@link DataSourceSet} combining the ergometer and heart rate sources.
     */
    private final class DataSourceSetFactory extends Lambda<WorkoutBlockList> implements Function0<WorkoutBlockList> {
        /**
         * Arity zero, matching Function0.
         */
        DataSourceSetFactory() {
            super(0);
        }

        @Override
        public final WorkoutBlockList invoke() {
            // Ergometer sources come first and heart-rate sources are appended after them with
            // plus.
            return
                    new ErgometerDataSources(ergometerConnections)
                            .create()
                            .plus(
                                    new HeartRateDataSources(heartRateConnections)
                                            .create()
                            );
        }

    }
}
