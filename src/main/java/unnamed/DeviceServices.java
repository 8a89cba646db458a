/*
 * Holds the device, database and web dependencies and assembles the controller that connects
 * devices and runs sessions. The constructor stores its arguments and derives three shared
 * helpers: an ergometer status repository, a heart rate hub fed by both connection managers and a
 * paired-devices checker over the database. buildSession wires these into a new
 * DeviceNavigatorController per call. The combined data-source list is made lazily, once, from the
 * two gateways. The preferences user id may be null, which leaves the preferences factory with
 * only its local repository.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import pelsanor.connect.web.preferences.PreferencesService;

public final class DeviceServices {

    public final Context context;

    /**
     * Typed as UserId and the only constructor argument left unchecked; a null value makes
     * createDeviceSource skip the web preferences service.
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

    public final AppServices webServiceFactory;

    public final DeviceStatusRepository ergometerGateway;

    public final HeartRateHub heartRateGateway;

    public final SqlHasConnectedDevicesChecker databaseAccess;

    /**
     * Built once, on the first getLazyController call: the ergometer data sources plus the heart
     * rate data sources, both reading the gateways made in the constructor, then reused by every
     * later buildSession.
     */
    public final Lazy lazyController = LazyKt.lazy(new Function0<WorkoutBlockList>() {
        @Override
        public final WorkoutBlockList invoke() {
            ErgometerDataSources builder = new ErgometerDataSources(getErgometerGatewayOf(DeviceServices.this));
            return builder.create().plus(new HeartRateDataSources(getHeartRateGatewayOf(DeviceServices.this)).create());
        }
    });

    public DeviceServices(Context context, UserId preferences, FeatureSplits featureSplits, Database2<TrainingDatabase> database, UsbErgometerScanner usbErgometerScanner, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, ScanResultsProvider ergometerServiceScanner, ScanResultsProvider heartRateServiceScanner, EventTracker permissionInfoProvider, AppServices webServiceFactory) {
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
        // These helpers read fields assigned just above, so they must stay after the assignments;
        // the heart rate hub is given both connection managers.
        this.ergometerGateway = new DeviceStatusRepository(this.ergometerConnectionManager);
        this.heartRateGateway = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // The checker sees only the paired-devices queries of the database.
        this.databaseAccess = new SqlHasConnectedDevicesChecker(DatabaseQueries.pairedDevicesDatabase(this.database));
    }

    /**
     * Static accessors that the anonymous classes in this file use to read fields.
     */
    public static final Database2 getDatabaseOf(DeviceServices $this$access$getDatabaseOf) {
        return $this$access$getDatabaseOf.database;
    }

    public static final DeviceStatusRepository getErgometerGatewayOf(DeviceServices $this$access$getErgometerGatewayOf) {
        return $this$access$getErgometerGatewayOf.ergometerGateway;
    }

    public static final HeartRateHub getHeartRateGatewayOf(DeviceServices $this$access$getHeartRateGatewayOf) {
        return $this$access$getHeartRateGatewayOf.heartRateGateway;
    }

    public static final UserId getPreferencesOf(DeviceServices $this$access$getPreferencesOf) {
        return $this$access$getPreferencesOf.preferences;
    }

    public final WorkoutBlockList getLazyController() {
        return (WorkoutBlockList) this.lazyController.getValue();
    }

    public final DeviceNavigatorController buildSession() {
        // Each call builds a new controller from a USB connection factory, a client over a
        // DeviceConnectionBuilder, a per-session factory and a workout sender; a new preferences
        // factory is made each time, while the gateways, checker and data-source list are shared
        // between builds.
        return new DeviceNavigatorController(new UsbConnectionFactory(this.context, this.usbErgometerScanner, this.ergometerConnectionManager), new DelegatingClient(new DeviceConnectionBuilder(this.context, this.databaseAccess, this.usbErgometerScanner, this.permissionInfoProvider, this.ergometerServiceScanner, this.heartRateServiceScanner, this.ergometerConnectionManager, this.heartRateConnectionManager)), new SessionFactory7() {
            @Override
            public IntervalSessionNavigator createSession(IntervalSessionNavigator.NavigatorListener listener) {
                Intrinsics.checkNotNullParameter(listener, "listener");
                // Each session request gets a new SessionFactory2 over the current preferences and
                // database.
                return new SessionFactory2(DeviceServices.getPreferencesOf(DeviceServices.this), DeviceServices.getDatabaseOf(DeviceServices.this)).create(listener);
            }
        }, new WorkoutSenderDelegate(new IntervalSessionNavigatorFactory(this.context, this.database, this.ergometerConnectionManager, this.featureSplits, this.heartRateConnectionManager, createDeviceSource(this.preferences), this.preferences, getLazyController())));
    }

    public final PreferencesFactory createDeviceSource(UserId preferences) {
        // The local repository reads the preferences queries and runs its work on the RxJava io
        // scheduler.
        SqlDelightTrackingPreferencesRepository preferencesRepository = new SqlDelightTrackingPreferencesRepository(preferences, DatabaseQueries.preferencesQueries(this.database), io.reactivex.schedulers.Schedulers.io());
        // With no user id there is no remote source, so the factory gets null in its place.
        if (preferences == null) {
            return new PreferencesFactory(preferencesRepository, null);
        }
        // Otherwise the web service factory opens a session for this user id, and its preferences
        // service is adapted as the remote source.
        PreferencesService programsService = this.webServiceFactory.sessionFor(preferences).getPreferencesServices().getPreferencesService();
        return new PreferencesFactory(preferencesRepository, new PreferencesServiceAdapter(programsService));
    }
}
