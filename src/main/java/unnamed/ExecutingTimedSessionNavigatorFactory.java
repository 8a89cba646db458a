/*
 * Builds the navigator for a timed workout session, wiring fresh per-session objects around
 * injected connections and storage. Each create call makes a new coroutine scope, device status
 * repository, heart-rate hub, recorder and session. It then builds the view-data adapters and
 * chooses one of two navigator types from feature flags and splits. Whichever is chosen, the
 * caller's listener is wrapped in an adapter that matches the navigator's callback interface.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ExecutingTimedSessionNavigatorFactory implements WorkoutSessionSource {
   public final Context context;
   public final Database2<TrainingDatabase> database;
   public final Duration duration;
   public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;
   public final FeatureSplits featureSplits;
   public final ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager;
   public final WorkoutBlockList viewDataTypeRegistrations;
   public final SqlDelightWorkoutIdProvider workoutIdProvider;
   public final HeartRateZoneDataProvider heartRateZoneDataProvider;

   public ExecutingTimedSessionNavigatorFactory(Context context, Database2<TrainingDatabase> database, Duration duration, ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManager<? extends HeartRateConnection> heartRateConnectionManager, WorkoutBlockList viewDataTypeRegistrations, SqlDelightWorkoutIdProvider workoutIdProvider, HeartRateZoneDataProvider heartRateZoneDataProvider) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(duration, "duration");
      Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
      Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
      Intrinsics.checkNotNullParameter(heartRateConnectionManager, "heartRateConnectionManager");
      Intrinsics.checkNotNullParameter(viewDataTypeRegistrations, "viewDataTypeRegistrations");
      Intrinsics.checkNotNullParameter(workoutIdProvider, "workoutIdProvider");
      Intrinsics.checkNotNullParameter(heartRateZoneDataProvider, "heartRateZoneDataProvider");
      this.context = context;
      this.database = database;
      this.duration = duration;
      this.ergometerConnectionManager = ergometerConnectionManager;
      this.featureSplits = featureSplits;
      this.heartRateConnectionManager = heartRateConnectionManager;
      this.viewDataTypeRegistrations = viewDataTypeRegistrations;
      this.workoutIdProvider = workoutIdProvider;
      this.heartRateZoneDataProvider = heartRateZoneDataProvider;
   }

   /**
    * Static accessor used by ViewDataTypesInitializer to read this factory's registrations.
    */
   public static final WorkoutBlockList viewDataTypesOf(ExecutingTimedSessionNavigatorFactory factory) {
      return factory.viewDataTypeRegistrations;
   }

   /**
    * Returns the value held by the Lazy wrapper.
    */
   public static final WorkoutBlockList unwrapViewDataTypes(Lazy<WorkoutBlockList> viewDataTypes) {
      return viewDataTypes.getValue();
   }

   @Override
   public Navigator create(WorkoutSessionSource.SessionListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // One scope per created navigator; the recorder and the navigator share it, so both run on
      // the default dispatcher.
      CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
      // The same deviceStatus instance feeds the session, its recorder and, in the second branch,
      // the device monitor, so they all observe the same ergometer state.
      DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
      HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
      WorkoutSession2 session = WorkoutSession2.FACTORY.create(this.duration, deviceStatus, new SqlDelightRecorder(this.workoutIdProvider, this.database, deviceStatus, heartRateHub, scope));
      DataViewTypeResolver resolver = DataViewTypeResolver.Companion.createAdaptive(this.context);
      DataViewStore viewDataStore = new DelegatingDataViewStore(resolver);
      // Kotlin's lazy caches its first result, so each later unwrapViewDataTypes call returns the
      // same list. The call on the next line forces it, so the initializer runs during create.
      Lazy viewDataTypes = LazyKt.lazy(new ViewDataTypesInitializer(session, this));
      ViewDataAdapterFactory adapterFactory = ViewDataAdapterFactoryKt.ViewDataAdapterFactory(new RepositoryDataSource(resolver), unwrapViewDataTypes(viewDataTypes));
      FeatureFlags flags = FeatureFlags.INSTANCE;
      // WorkoutModesSessionNavigator is used only when a workout-modes flag check passes and the session
      // navigator split is off. Otherwise SessionNavigator is used.
      if((flags.isWorkoutModesEnabled() || flags.isWorkoutModesDisabled()) && !this.featureSplits.isLargeScreen()) {
         // ErgometerListenerAdapter passes through both finish and cancel callbacks.
         return new WorkoutModesSessionNavigator(session, new TimedSessionFlowFactory(this.ergometerConnectionManager, session, this.heartRateConnectionManager, adapterFactory, this.heartRateZoneDataProvider), new DemoRequestFactory(unwrapViewDataTypes(viewDataTypes), viewDataStore), new ErgometerListenerAdapter(listener), scope);
      } else {
         SessionDeviceMonitor deviceMonitor = new SessionDeviceMonitor(deviceStatus, this.ergometerConnectionManager, this.heartRateConnectionManager, adapterFactory, session);
         SessionDataBinder dataBinder = new SessionDataBinder(this.ergometerConnectionManager, this.heartRateConnectionManager, adapterFactory, session, this.heartRateZoneDataProvider);
         // HeartRateListenerAdapter maps only onSessionEnded, which arrives as onFinished, so this
         // navigator path never reports onCancelled to the listener.
         return new SessionNavigator(session, this.featureSplits, deviceMonitor, dataBinder, new DemoRequestFactory(unwrapViewDataTypes(viewDataTypes), viewDataStore), new HeartRateListenerAdapter(listener), scope);
      }
   }
}
