/*
 * Turns one fixed distance and the app's shared services into a complete distance-session
 * navigator each time create is called. Each call makes a coroutine scope, device-status and
 * heart-rate sources, and a session manager that records through SqlDelightRecorder. It also makes
 * an adapter factory over a combined list of data types. The phone and tablet scene factories get
 * the same session manager and the same adapter factory, and the demo factory gets the same
 * data-type list. The result is that every screen of one session reads one set of objects.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds a new distance session on every create call: the session rows the given distance, is
 * recorded under the given workout id and ends when the distance is done.
 */
public final class DistanceWorkoutSessionFactory implements WorkoutSessionSource {
    /**
     * These are the constructor arguments, kept as given. Nothing session-specific exists until
     * create runs, so one factory can start many separate sessions.
     */
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final Distance distance;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final WorkoutBlockList viewDataTypeRegistrations;
    public final SqlDelightWorkoutIdProvider workoutIdProvider;
    public final HeartRateZoneDataProvider heartRateZoneDataProvider;

    public DistanceWorkoutSessionFactory(Context context, Database2<TrainingDatabase> database, Distance distance, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, WorkoutBlockList viewDataTypeRegistrations, SqlDelightWorkoutIdProvider workoutIdProvider, HeartRateZoneDataProvider heartRateZoneDataProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        Intrinsics.checkNotNullParameter(workoutIdProvider, "workoutIdProvider");
        Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
        this.context = context;
        this.database = database;
        this.distance = distance;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.featureSplits = featureSplits;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.workoutIdProvider = workoutIdProvider;
        this.heartRateZoneDataProvider = heartRateZoneDataProvider;
    }

    @Override
    public Navigator create(final WorkoutSessionSource.SessionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // One scope per session, ended by the navigator when it is destroyed.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        // deviceStatus is built once and handed both to the session manager and to its recorder,
        // so the two read the same repository instance.
        DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
        // In this method the hub goes only to the recorder. The phone scene factory builds its own
        // hub from the same two managers whenever it makes a scene.
        HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
        // The recorder gets the same scope that the navigator later receives. The manager made
        // here is the single session object that the presenter, the scene factories and the
        // navigator all share.
        FinishEventSource distanceSessionManager = FinishEventSource.COMPANION.create(this.distance, deviceStatus, new SqlDelightRecorder(this.workoutIdProvider, this.database, deviceStatus, heartRateHub, scope));
        // One resolver, made from the context, backs both the demo data store and the adapter
        // factory's repository source.
        DataViewTypeResolver resolver = DataViewTypeResolver.Companion.createDefault(this.context);
        DataViewStore viewDataStore = new DelegatingDataViewStore(resolver);
        // The session's own data types come first, then the registered ones.
        WorkoutBlockList viewDataTypes = new SessionSummaryBuilder(distanceSessionManager).buildSummary().plus(this.viewDataTypeRegistrations);
        // Both scene factories below receive this one adapter factory, built over the combined
        // list of data types.
        ViewDataAdapterFactory adapterFactory = ViewDataAdapterFactoryKt.ViewDataAdapterFactory(new RepositoryDataSource(resolver), viewDataTypes);
        // The method reference binds this listener now, so the navigator's finish callback reaches
        // it. The navigator also receives the session's scope.
        return new DistanceSessionNavigator(
                this.featureSplits,
                distanceSessionManager,
                new DistanceSessionSceneFactory(this.ergometerConnectionManager, distanceSessionManager, this.heartRateConnectionManager, adapterFactory),
                new BigTabletSessionFactory(distanceSessionManager, this.ergometerConnectionManager, this.heartRateConnectionManager, adapterFactory, this.heartRateZoneDataProvider),
                new DemoRequestFactory(viewDataTypes, viewDataStore),
                listener::onFinished,
                scope);
    }
}
