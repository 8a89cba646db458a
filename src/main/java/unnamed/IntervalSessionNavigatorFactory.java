/*
 * Builds the Subscription that runs one interval workout. createSession first makes a
 * SqlDelightWorkoutIdProvider for the Interval workout type from the session store, the database
 * and the plan. It passes that same provider to the ExecutingIntervalSessionNavigatorFactory,
 * along with the connection managers, feature splits and view data type registrations held here.
 * It also passes it to the WorkoutPresenterFactory behind the SessionResultComponentFactory. A
 * FinishCallback plays the finished sound, and the caller's listener is handed through.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalSessionNavigatorFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    /**
     * This is the one constructor argument that is not null-checked, so it may be null. It is
     * passed on as is to the id provider, navigator, presenter factory and sound player.
     */
    public final UserId sessionStore;
    public final WorkoutBlockList viewDataTypeRegistrations;

    public IntervalSessionNavigatorFactory(Context context, Database2<TrainingDatabase> database, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, PreferencesFactory preferencesFactory, UserId sessionStore, WorkoutBlockList viewDataTypeRegistrations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
        Intrinsics.checkNotNullParameter(preferencesFactory, "preferencesFactory");
        Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
        this.context = context;
        this.database = database;
        this.ergometerConnectionManager = ergometerConnectionManager;
        this.featureSplits = featureSplits;
        this.heartRateConnectionManager = heartRateConnectionManager;
        this.preferencesFactory = preferencesFactory;
        this.sessionStore = sessionStore;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
    }

    /**
     * Static accessors used by the anonymous FinishCallback to read this factory's context and
     * session store.
     */
    public static final Context getContext(IntervalSessionNavigatorFactory factory) {
        return factory.context;
    }

    public static final UserId getSessionStore(IntervalSessionNavigatorFactory factory) {
        return factory.sessionStore;
    }

    /**
     * planName is not checked and may be null; it is only used for a RemotePlanId plan.
     */
    public final Subscription createSession(List<IntervalWorkoutBlock> workout, Profile trainingPlanId, String planName, Subscription.Listener listener) {
        RemoteTrainingPlan remoteTrainingPlan;
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        SqlDelightWorkoutIdProvider.Factory factory = SqlDelightWorkoutIdProvider.Factory;
        UserId userId = this.sessionStore;
        WorkoutType workoutType = WorkoutType.Interval;
        Database2<TrainingDatabase> workoutDatabase = this.database;
        // The plan id reaches the provider only when the profile is a TrainingPlanId; otherwise
        // null is passed.
        TrainingPlanId planId = trainingPlanId instanceof TrainingPlanId ? (TrainingPlanId) trainingPlanId : null;
        // Only a RemotePlanId gets a RemoteTrainingPlan built from the plan name and the workout
        // blocks.
        if (trainingPlanId instanceof RemotePlanId) {
            remoteTrainingPlan = new RemoteTrainingPlan((RemotePlanId) trainingPlanId, planName, workout);
        } else {
            remoteTrainingPlan = null;
        }
        // The two null arguments go unchanged to Factory.create. The same idProvider is used for
        // execution and for the result presenter below.
        SqlDelightWorkoutIdProvider idProvider = factory.create(userId, workoutType, workoutDatabase, null, null, planId, remoteTrainingPlan);
        // Argument order: navigator factory, result component factory, finish callback, then the
        // caller's listener.
        return new Subscription(new ExecutingIntervalSessionNavigatorFactory(this.sessionStore, this.context, this.database, this.ergometerConnectionManager, this.featureSplits, this.heartRateConnectionManager, workout, this.viewDataTypeRegistrations, idProvider), new SessionResultComponentFactory(new WorkoutPresenterFactory(workoutType, idProvider, this.database, this.sessionStore, this.preferencesFactory)), new FinishCallback() {
            @Override
            public void onFinished() {
                // Looks up the SoundPlayer instance at finish time from this factory's context and
                // session store, then plays the finished sound.
                SoundPlayer.Companion.getInstance(IntervalSessionNavigatorFactory.getContext(IntervalSessionNavigatorFactory.this), IntervalSessionNavigatorFactory.getSessionStore(IntervalSessionNavigatorFactory.this)).playFinished();
            }
        }, listener);
    }
}
