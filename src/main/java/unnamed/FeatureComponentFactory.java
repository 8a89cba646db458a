/*
 * Wires one feature's device, database, preferences and web-service inputs into its use cases. The
 * constructor stores its inputs and builds the hubs and the paired-device checker once. Each
 * createUseCases call then builds fresh providers, a connection builder and a free-session
 * navigator factory around those shared pieces. The combined workout data source list is built on
 * first request and reused by every later use-case set. Session may be null, and then preferences
 * are built without a remote service.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeatureComponentFactory {
    public final EventTracker permissionInfoProvider;
    public final ScanResultsProvider ergometerServiceScanner;
    public final ScanResultsProvider heartRateServiceScanner;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final UsbErgometerScanner usbErgometerScanner;
    public final Context context;
    public final Database2<TrainingDatabase>  database;
    public final FeatureSplits featureSplits;
    public final SqlHasConnectedDevicesChecker dataSourceProvider;
    public final DeviceStatusRepository ergometerHub;
    public final HeartRateHub heartRateHub;
    public final UserId session;
    /**
     * Kotlin's default lazy runs the initializer once, under a lock, on the first getValue and
     * caches the result.
     */
    public final Lazy lazyUserComponent;
    public final AppServices webServiceFactory;

    public FeatureComponentFactory(
            Context context,
            UserId session,
            FeatureSplits featureSplits,
            Database2<TrainingDatabase> database,
            UsbErgometerScanner usbErgometerScanner,
            ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager,
            ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager,
            ScanResultsProvider ergometerServiceScanner,
            ScanResultsProvider heartRateServiceScanner,
            EventTracker permissionInfoProvider,
            AppServices webServiceFactory
    ) {
        // Every argument except session is null-checked; a null session is handled later in
        // buildSessionState.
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
        this.session = session;
        this.featureSplits = featureSplits;
        this.database = database;
        this.usbErgometerScanner = usbErgometerScanner;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.ergometerServiceScanner = ergometerServiceScanner;
        this.heartRateServiceScanner = heartRateServiceScanner;
        this.permissionInfoProvider = permissionInfoProvider;
        this.webServiceFactory = webServiceFactory;
        // Hubs are built once here, so every use-case set shares them through the lazy list; the
        // heart-rate hub also receives the ergometer manager.
        this.ergometerHub = new DeviceStatusRepository(ergometerConnectionManager);
        this.heartRateHub = new HeartRateHub(heartRateConnectionManager, ergometerConnectionManager);
        // The paired-device checker reads the paired devices queries of the database and is passed
        // to each DeviceConnectionBuilder.
        this.dataSourceProvider = new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(database));

        // Combines the ergometer and heart rate data sources on first use.
        final class UserComponentInitializer extends Lambda<WorkoutBlockList> implements Function0<WorkoutBlockList> {
            public UserComponentInitializer() {
                super(0);
            }

            @Override
            public final WorkoutBlockList invoke() {
                // The hubs are read through the outer instance, and the constructor has set them
                // before anyone can request the lazy value.
                return new ErgometerDataSources(FeatureComponentFactory.this.ergometerHub).create()
                        .plus(new HeartRateDataSources(FeatureComponentFactory.this.heartRateHub).create());
            }
        }
        this.lazyUserComponent = LazyKt.lazy(new UserComponentInitializer());
    }

    public final WorkoutBlockList getUserComponent() {
        return (WorkoutBlockList)this.lazyUserComponent.getValue();
    }

    /**
     * Each call builds a new UseCases with new providers, a new preferences factory and a new
     * navigator factory; only the hubs, the checker and the lazily built list are shared between
     * calls.
     */
    public final UseCases createUseCases() {
        return new UseCases(
                new UsbErgometerProvider(context, usbErgometerScanner, ergometerConnectionManager),
                new ListenerDelegate((new DeviceConnectionBuilder(
                        context,
                        dataSourceProvider,
                        usbErgometerScanner,
                        permissionInfoProvider, ergometerServiceScanner, heartRateServiceScanner, ergometerConnectionManager, heartRateConnectionManager)
                )),
                new DelegatingRegistration(
                        new FreeSessionNavigatorFactory(
                                context,
                                database,
                                ergometerConnectionManager,
                                featureSplits,
                                heartRateConnectionManager,
                                this.buildSessionState(session),
                                session,
                                this.getUserComponent()
                        )
                )
        );
    }

    /**
     * Works on the session passed in, not the field; the local repository is always created,
     * backed by the preferences queries and the RxJava io scheduler.
     */
    public final PreferencesFactory buildSessionState(UserId session) {
        final SqlDelightTrackingPreferencesRepository preferencesRepository = new SqlDelightTrackingPreferencesRepository(
                session, DatabaseQueries.preferencesQueries(database), io.reactivex.schedulers.Schedulers.io()
        );
        // With a null session no web-service session is requested, and the factory gets null for
        // the remote service.
        if (session == null) {
            return new PreferencesFactory(preferencesRepository, null);
        }
        // Otherwise the remote preferences service for that session is wrapped in an adapter.
        PreferencesServiceAdapter service = new PreferencesServiceAdapter(
            webServiceFactory.sessionFor(session).getPreferencesServices().getPreferencesService()
        );

        return new PreferencesFactory(preferencesRepository, service);
    }
}
