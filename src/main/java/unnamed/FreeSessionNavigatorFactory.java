/*
 * Holds the app-wide collaborators and, on each createSession call, builds a Subscription from
 * four parts. The parts are the executing session factory, a result component, a finish callback
 * and the caller's listener. One workout-id provider, created per call for the Free workout type,
 * is handed to both the executing factory and the result's presenter factory. The finish callback
 * plays the finished sound for the stored context and user.
 */
package unnamed;

import android.content.Context;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a free ("just row") session: the session itself, its result and the finished sound.
 * Each call makes a new workout id for the user, with no training plan.
 */
public final class FreeSessionNavigatorFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    public final UserId userId;
    public final WorkoutBlockList viewDataTypeRegistrations;

    public FreeSessionNavigatorFactory(Context context, Database2<TrainingDatabase> database, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, PreferencesFactory preferencesFactory, UserId userId, WorkoutBlockList viewDataTypeRegistrations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(preferencesFactory, "preferencesFactory");
        // userId is the only constructor argument not checked here, so it is stored as given.
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        this.context = context;
        this.database = database;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.featureSplits = featureSplits;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.preferencesFactory = preferencesFactory;
        this.userId = userId;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
    }

    public final Subscription createSession(Subscription.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        WorkoutType workoutType = WorkoutType.Free;
        // The session and its result share one workout id.
        SqlDelightWorkoutIdProvider workoutIdProvider = SqlDelightWorkoutIdProvider.Factory.create(this.userId, workoutType, this.database, null, null, null, null);
        // The viewDataTypeRegistrations list goes only to the executing factory, and
        // preferencesFactory only to the result's presenter factory.
        return new Subscription(new ExecutingFreeSessionNavigatorFactory(this.userId, this.context, this.database, this.ergometerConnectionManager, this.featureSplits, this.heartRateConnectionManager, this.viewDataTypeRegistrations, workoutIdProvider), new SessionResultComponentFactory(new WorkoutPresenterFactory(workoutType, workoutIdProvider, this.database, this.userId, this.preferencesFactory)), new FinishCallback() {
            @Override
            public void onFinished() {
                // The player is fetched for this context and user each time the session finishes.
                SoundPlayer.Companion.getInstance(FreeSessionNavigatorFactory.this.context, FreeSessionNavigatorFactory.this.userId).playFinished();
            }
        }, listener);
    }
}
