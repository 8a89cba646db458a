/*
 * Assembles a distance session from the collaborators given to the constructor and returns it as a
 * Subscription. createSession sorts the plan argument into a stored plan id or a remote plan and
 * builds one workout id provider from it. It hands that provider to both the session factory and
 * the result presenter factory. The finish callback plays the finished sound for this context and
 * user. The constructor stores its eight arguments in public fields, and it checks every one of
 * them for null except userId.
 */
package unnamed;

import android.content.Context;

import pelsanor.connect.WorkoutType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a distance session: the session itself, its result and the finished sound. Each call
 * makes a new workout id for the user and the training plan (stored or remote) the distance was chosen from.
 */
public final class WorkoutRepository {
    public final Context context;
    public final Database2<TrainingDatabase> database;
    public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
    public final FeatureSplits featureSplits;
    public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
    public final PreferencesFactory preferencesFactory;
    public final UserId userId;
    public final WorkoutBlockList viewDataTypeRegistrations;

    public WorkoutRepository(Context context, Database2<TrainingDatabase> database, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, PreferencesFactory preferencesFactory, UserId userId, WorkoutBlockList viewDataTypeRegistrations) {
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
        this.userId = userId;
        this.viewDataTypeRegistrations = viewDataTypeRegistrations;
    }

    /**
     * trainingPlanId is not null-checked. Only TrainingPlanId and RemotePlanId are recognised; a
     * null or any other Profile leaves both local and remotePlan null, so the id provider gets no
     * plan.
     */
    public final Subscription createSession(Profile trainingPlanId, Distance distance, Subscription.Listener listener) {
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The same WorkoutType goes to the id provider and to the presenter factory, so the stored
        // workout and its result screen agree on the kind.
        WorkoutType workoutType = WorkoutType.Distance;
        TrainingPlanId local = trainingPlanId instanceof TrainingPlanId ? (TrainingPlanId) trainingPlanId : null;
        RemotePlanId remotePlan = trainingPlanId instanceof RemotePlanId ? (RemotePlanId) trainingPlanId : null;
        // A remote plan is wrapped as a one-block plan whose only part is the requested distance.
        RemoteTrainingPlan plan = remotePlan == null ? null : new RemoteTrainingPlan(remotePlan, null, CollectionsKt.listOf(new IntervalWorkoutBlock(1, CollectionsKt.listOf(new IntervalWorkoutBlock.Part.DistancePart(distance)))));
        // The session and its result share one workout id.
        SqlDelightWorkoutIdProvider workoutIdProvider = SqlDelightWorkoutIdProvider.Factory.create(this.userId, workoutType, this.database, null, null, local, plan);
        // Each call builds a new session factory, result factory, UserWorkoutRepository and id
        // provider. Nothing is cached, so two calls give two independent sessions.
        return new Subscription(new DistanceWorkoutSessionFactory(this.context, this.database, distance, this.ergometerConnectionManager, this.featureSplits, this.heartRateConnectionManager, this.viewDataTypeRegistrations, workoutIdProvider, new UserWorkoutRepository(this.userId, this.database)), new SessionResultComponentFactory(new WorkoutPresenterFactory(workoutType, workoutIdProvider, this.database, this.userId, this.preferencesFactory)), new FinishCallback() {
            @Override
            public void onFinished() {
                // The sound player is looked up only when the session finishes, with the outer
                // instance's context and a userId that may be null.
                SoundPlayer.Companion.getInstance(WorkoutRepository.this.context, WorkoutRepository.this.userId).playFinished();
            }
        }, listener);
    }
}
