/*
 * Assembles the objects for one free workout session. create wires the ergometer and heart-rate
 * connection managers into a metrics manager and a database recorder. It builds the data-view
 * adapters from the manager's stats combined with the injected registrations. It then hands these
 * to one of two navigators, chosen from feature flags and screen size, and wraps the caller's
 * listener to match that navigator's callback interface.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new set of session objects on every create call and returns one of two navigator
 * kinds. Nothing is cached between calls.
 */
public final class ExecutingFreeSessionNavigatorFactory implements WorkoutSessionSource {
    /**
     * Used only together with database, to build the UserWorkoutRepository instances for the
     * large-screen provider and the heart-rate zone source.
     */
    public final UserId sessionStore;
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final WorkoutBlockList viewDataTypeRegistrations;
    public final SqlDelightWorkoutIdProvider workoutIdProvider;

    public ExecutingFreeSessionNavigatorFactory(final UserId sessionStore, final Context context, final Database2<TrainingDatabase> database, final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, final FeatureSplits featureSplits, final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, final WorkoutBlockList viewDataTypeRegistrations, final SqlDelightWorkoutIdProvider workoutIdProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        Intrinsics.checkNotNullParameter(workoutIdProvider, "workoutIdProvider");
        this.sessionStore = sessionStore;
        this.context = context;
        this.database = database;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.featureSplits = featureSplits;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
        this.workoutIdProvider = workoutIdProvider;
    }

    @Override
    public Navigator create(final WorkoutSessionSource.SessionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A new scope per call; the same one goes to the recorder and to whichever navigator is
        // returned.
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        final DeviceStatusRepository connectionProvider = new DeviceStatusRepository(this.ergometerConnectionManager);
        // The recorder gets its own DeviceStatusRepository rather than sharing connectionProvider,
        // though both wrap the same ergometer connection manager.
        final SqlDelightRecorder recorder = new SqlDelightRecorder(this.workoutIdProvider, this.database, new DeviceStatusRepository(this.ergometerConnectionManager), new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager), scope);
        // The time scheduler is left at its default, the computation scheduler.
        final RowingSessionMetrics manager = RowingSessionMetrics.create(connectionProvider, recorder);
        final DataViewTypeResolver typeResolver = DataViewTypeResolver.Companion.createDefault(this.context);
        final DataViewStore sessionStoreAdapter = new DelegatingDataViewStore(typeResolver);
        // The manager's stats snapshot combined with the injected registrations; this one set
        // feeds both the view adapter factory and the DemoRequestFactory on either path.
        final WorkoutBlockList viewDataSourceSet = new SessionStatsFactory(manager).createStatsSnapshot().plus(this.viewDataTypeRegistrations);
        final ViewDataAdapterFactory viewAdapterFactory = ViewDataAdapterFactoryKt.ViewDataAdapterFactory(new RepositoryDataSource(typeResolver), viewDataSourceSet);
        // The SessionNavigator path runs when neither workout-modes flag is set, or whenever
        // isLargeScreen is true, whatever the flags. For example, enabled=true with isLargeScreen
        // false goes to WorkoutModesSessionNavigator, while enabled=false and disabled=false take
        // this branch.
        if ((!FeatureFlags.INSTANCE.isWorkoutModesEnabled() && !FeatureFlags.INSTANCE.isWorkoutModesDisabled()) || this.featureSplits.isLargeScreen()) {
            final FeatureSplits splits = this.featureSplits;
            final FreeSessionProvider freeSessionProvider = new FreeSessionProvider(this.ergometerConnectionManager, manager, this.heartRateConnectionManager, viewAdapterFactory);
            // Unlike the other path, this builds one UserWorkoutRepository up front and passes it
            // in.
            final BigtabletSessionProvider bigtabletSessionProvider = new BigtabletSessionProvider(this.ergometerConnectionManager, manager, this.heartRateConnectionManager, viewAdapterFactory, new UserWorkoutRepository(this.sessionStore, this.database));
            final DemoRequestFactory sessionSource = new DemoRequestFactory(viewDataSourceSet, sessionStoreAdapter);
            // On this path the listener can only receive onFinished, through onSessionEnded.
            final DelegatingCompletionListener completionListener = new DelegatingCompletionListener(listener);
            return new SessionNavigator(manager, splits, freeSessionProvider, bigtabletSessionProvider, sessionSource, completionListener, scope);
        }
        // Each observeHeartRateZones call builds a new observable from the captured sessionStore and database.
        final FreeSessionPresenterFactory presenterFactory = new FreeSessionPresenterFactory(this.ergometerConnectionManager, manager, this.heartRateConnectionManager, viewAdapterFactory, new HeartRateZoneDataProvider() {
            @Override
            public Observable<HeartRateZones> observeHeartRateZones() {
                return new UserWorkoutRepository(sessionStore, database).observeHeartRateZones();
            }
        });
        final DemoRequestFactory viewDataPresenterFactory = new DemoRequestFactory(viewDataSourceSet, sessionStoreAdapter);
        // Both onFinished and onCancelled reach the caller here.
        final DelegatingSessionListener sessionListener = new DelegatingSessionListener(listener);
        final FreeSessionControlProvider statsPresenter = new FreeSessionControlProvider(manager);
        // The free session can be paused, so the navigator gets its pause/resume control.
        return new WorkoutModesSessionNavigator(manager, presenterFactory, viewDataPresenterFactory, sessionListener, scope, statsPresenter);
    }
}
