/*
 * Assembles a time-based video workout session from the stored context, lazily opened database,
 * ergometer and heart-rate connection managers, preferences and user id. createSession builds one
 * workout id provider from the profile. The VideoSession and the result presenter factory share
 * that provider, and a finish callback plays a sound. The database is only opened through
 * Lazy.getValue when a session is created.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import pelsanor.connect.WorkoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class VideoSessionNavigatorFactory {

   public final Context context;
   public final Lazy<Database2> database;
   public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
   public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
   public final PreferencesFactory preferencesFactory;
   /**
    * Not null-checked, unlike the other parameters; it is passed on as the user id and to the
    * sound player.
    */
   public final UserId powerTracker;
   public final WorkoutBlockList viewDataTypeRegistrations;


   public VideoSessionNavigatorFactory(Context context, Lazy<Database2> database, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, PreferencesFactory preferencesFactory, UserId powerTracker, WorkoutBlockList viewDataTypeRegistrations) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
      Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
      Intrinsics.checkNotNullParameter(preferencesFactory, "preferencesFactory");
      Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
      this.context = context;
      this.database = database;
      this.ergometerConnectionManager = ergometerConnectionManager;
      this.heartRateConnectionManager = heartRateConnectionManager;
      this.preferencesFactory = preferencesFactory;
      this.powerTracker = powerTracker;
      this.viewDataTypeRegistrations = viewDataTypeRegistrations;
   }

   /**
    * Static accessors that the anonymous FinishCallback uses to read context and powerTracker from
    * this factory.
    */
   public static final Context access$getContext$p(VideoSessionNavigatorFactory $this) {
      return $this.context;
   }

   public static final UserId access$getPowerTracker$p(VideoSessionNavigatorFactory $this) {
      return $this.powerTracker;
   }

   /**
    * Only `TrainingPlanId` or `RemotePlanId` values carry a plan forward. Any other `Profile` type gives
    * a session with neither plan.
    */
   public final Subscription createSession(Profile trainingPlanId, Duration duration, HlsUrl hlsUrl, Subscription.Listener listener) {
      Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
      Intrinsics.checkNotNullParameter(duration, "duration");
      Intrinsics.checkNotNullParameter(hlsUrl, "hlsUrl");
      Intrinsics.checkNotNullParameter(listener, "listener");
      SqlDelightWorkoutIdProvider.Factory companion = SqlDelightWorkoutIdProvider.Factory;
      UserId userId = this.powerTracker;
      // The same workout type goes to both the id provider and the presenter factory.
      WorkoutType workoutType = WorkoutType.Time;
      Lazy<Database2> database = this.database;
      TrainingPlanId localPlan = trainingPlanId instanceof TrainingPlanId?(TrainingPlanId) trainingPlanId : null;
      RemotePlanId remotePlan = trainingPlanId instanceof RemotePlanId?(RemotePlanId)trainingPlanId : null;
      // A remote plan is wrapped as a RemoteTrainingPlan holding one IntervalWorkoutBlock with a
      // single DurationPart of the given duration. For example, a 20-minute duration gives one
      // 20-minute part. A local plan is passed through unchanged.
      SqlDelightWorkoutIdProvider workoutIdProvider = companion.create(userId, workoutType, database.getValue(), null, null, localPlan, remotePlan != null?new RemoteTrainingPlan(remotePlan, null, CollectionsKt.listOf(new IntervalWorkoutBlock(1, CollectionsKt.listOf(new IntervalWorkoutBlock.Part.DurationPart(duration))))):null);
      // Because the session and the presenter factory share one workoutIdProvider, both work from
      // the same provider state.
      return new Subscription(new VideoSession(this.context, this.database, duration, hlsUrl, this.ergometerConnectionManager, this.heartRateConnectionManager, this.viewDataTypeRegistrations, workoutIdProvider), new SessionResultComponentFactory(new WorkoutPresenterFactory(workoutType, workoutIdProvider, this.database.getValue(), this.powerTracker, this.preferencesFactory)), new FinishCallback() {
         public void onFinished() {
            // Looks up the SoundPlayer when the session finishes, not at creation, using this
            // factory's context and user id, then plays the finished sound.
            SoundPlayer.Companion.getInstance(VideoSessionNavigatorFactory.access$getContext$p(VideoSessionNavigatorFactory.this), VideoSessionNavigatorFactory.access$getPowerTracker$p(VideoSessionNavigatorFactory.this)).playFinished();
         }
      }, listener);
   }
}
