/*
 * Builds a Subscription for a WorkoutType.Time workout of a given Duration. createSession creates
 * one SqlDelightWorkoutIdProvider and shares it between the executing navigator factory and the
 * presenter factory, so both refer to the same workout. A finish callback plays the finished
 * sound.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;

import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TimedSessionNavigatorFactory {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    public final UserId settings;
    public final WorkoutBlockList viewDataTypeRegistrations;

    /**
     * Static accessors that the anonymous FinishCallback uses to reach this factory's context and
     * user id.
     */
    public static final Context getContext(TimedSessionNavigatorFactory sessionProvider) {
        return sessionProvider.context;
    }

    public static final UserId getSettings(TimedSessionNavigatorFactory sessionProvider) {
        return sessionProvider.settings;
    }

    /**
     * settings is the only argument not checked for null, so the user id may be null and is passed
     * on unchanged.
     */
    public TimedSessionNavigatorFactory(Context context, Database2<TrainingDatabase> database, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, PreferencesFactory preferencesFactory, UserId settings, WorkoutBlockList viewDataTypeRegistrations) {
        super();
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
        this.settings = settings;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
    }

    public final Subscription createSession(Profile trainingPlanId, Duration duration, Subscription.Listener listener) {
        Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(listener, "listener");
        SqlDelightWorkoutIdProvider.Factory factory = SqlDelightWorkoutIdProvider.Factory;
        UserId settings = this.settings;
        WorkoutType workoutType = WorkoutType.Time;
        Database2<TrainingDatabase> database = this.database;
        // The plan id is split by type: a TrainingPlanId becomes the local argument, a
        // RemotePlanId becomes a remote plan, and any other Profile leaves both null.
        TrainingPlanId local = trainingPlanId instanceof TrainingPlanId ? (TrainingPlanId) trainingPlanId : null;
        RemotePlanId remotePlan = trainingPlanId instanceof RemotePlanId ? (RemotePlanId) trainingPlanId : null;
        // A remote id is wrapped in a RemoteTrainingPlan with null as its second value and one
        // IntervalWorkoutBlock holding a single DurationPart. For a 20-minute duration, that
        // block's only part is DurationPart(20 min).
        RemoteTrainingPlan plan = remotePlan == null ? null : new RemoteTrainingPlan(remotePlan, null, CollectionsKt.listOf(new IntervalWorkoutBlock(1, CollectionsKt.listOf(new IntervalWorkoutBlock.Part.DurationPart(duration)))));
        // The two nulls and the local-or-remote choice are fixed here, and this one provider
        // instance is then passed to both factories below.
        SqlDelightWorkoutIdProvider workoutIdProvider = factory.create(settings, workoutType, database, null, null, local, plan);
        return new Subscription(new ExecutingTimedSessionNavigatorFactory(this.context, this.database, duration, this.ergometerConnectionManager, this.featureSplits, this.heartRateConnectionManager, this.viewDataTypeRegistrations, workoutIdProvider, new UserWorkoutRepository(this.settings, this.database)), new SessionResultComponentFactory(new WorkoutPresenterFactory(workoutType, workoutIdProvider, this.database, this.settings, this.preferencesFactory)), new FinishCallback() {
            @Override
            public void onFinished() {
                // The SoundPlayer instance is looked up with the stored context and user id when
                // the session finishes, not when it is built.
                SoundPlayer.Companion.getInstance(TimedSessionNavigatorFactory.getContext(TimedSessionNavigatorFactory.this), TimedSessionNavigatorFactory.getSettings(TimedSessionNavigatorFactory.this)).playFinished();
            }
        }, listener);
    }
}
