package unnamed;

import android.content.Context;

import j$.time.Duration;

public final class WorkoutSessionFactory5 implements WorkoutSessionSource {
   public final Context context;
   public final QueriesHolder<TrainingDatabase> database;
   public final Duration duration;
   public final ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerConnectionManager;
   public final FeatureSplits featureSplits;
   public final ConnectionManagerProvider<? extends HeartRateConnectionManager> heartRateConnectionManager;
   public final DataSourceSet viewDataTypeRegistrations;
   public final SqlDelightWorkoutIdProvider workoutIdProvider;
   public final HeartRateZoneDataProvider heartRateZoneDataProvider;

   public WorkoutSessionFactory5(Context context, QueriesHolder<TrainingDatabase> database, Duration duration, ConnectionManagerProvider<? extends ErgometerConnectionManager> ergometerConnectionManager, FeatureSplits featureSplits, ConnectionManagerProvider<? extends HeartRateConnectionManager> heartRateConnectionManager, DataSourceSet viewDataTypeRegistrations, SqlDelightWorkoutIdProvider workoutIdProvider, HeartRateZoneDataProvider heartRateZoneDataProvider) {
      yz2.g(context, "context");
      yz2.g(database, "database");
      yz2.g(duration, "duration");
      yz2.g(ergometerConnectionManager, "ergometerConnectionManager");
      yz2.g(featureSplits, "featureSplits");
      yz2.g(heartRateConnectionManager, "heartRateConnectionManager");
      yz2.g(viewDataTypeRegistrations, "viewDataTypeRegistrations");
      yz2.g(workoutIdProvider, "workoutIdProvider");
      yz2.g(heartRateZoneDataProvider, "heartRateZoneDataProvider");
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
    * This accessor lets ViewDataTypesInitializer read the factory's registrations.
    */
   public static final DataSourceSet viewDataTypesOf(WorkoutSessionFactory5 factory) {
      return factory.viewDataTypeRegistrations;
   }

   /**
    * Returns the value held by the n73 wrapper.
    */
   public static final DataSourceSet unwrapViewDataTypes(n73<DataSourceSet> viewDataTypes) {
      return viewDataTypes.getValue();
   }

   /**
    * Each call builds a new graph: scope, device status, heart-rate hub, session and data stores.
    * Nothing is shared between navigators.
    */
   @Override
   public Navigator makeNavigator(WorkoutSessionSource.SessionListener listener) {
      yz2.g(listener, "listener");
      tj0 scope = uj0.a(ab1.a());
      // The recorder and the device monitor in the SessionNavigator path use this same instance.
      DeviceStatusRepository deviceStatus = new DeviceStatusRepository(this.ergometerConnectionManager);
      HeartRateHub heartRateHub = new HeartRateHub(this.heartRateConnectionManager, this.ergometerConnectionManager);
      WorkoutSession2 session = WorkoutSession2.Companion.create(this.duration, deviceStatus, new SqlDelightRecorder(this.workoutIdProvider, this.database, deviceStatus, heartRateHub, scope));
      DataViewTypeResolver resolver = DataViewTypeResolver.Companion.getInstance(this.context);
      ViewDataStore viewDataStore = new ViewDataStore(new DelegatingDataViewStore(resolver));
      // The view data types combine stats from this session with this factory's registrations.
      n73 viewDataTypes = u73.a(new ViewDataTypesInitializer(session, this));
      ViewDataAdapterFactory adapterFactory = new ViewDataAdapterFactory(new RepositoryDataSource(resolver), unwrapViewDataTypes(viewDataTypes));
      FeatureFlags2 flags = FeatureFlags2.INSTANCE;
      // ViewNavigator is used only when a workout-modes flag check passes and the session
      // navigator split is off. Otherwise SessionNavigator is used.
      if((flags.isWorkoutModesEnabled() || flags.isWorkoutModesDisabled()) && !this.featureSplits.isSessionNavigatorEnabled()) {
         // ErgometerListenerAdapter forwards both end and cancel to the listener.
         return new ViewNavigator(session, new ViewSessionDataBinder(this.ergometerConnectionManager, session, this.heartRateConnectionManager, adapterFactory, this.heartRateZoneDataProvider), new ViewNavigatorFactory(unwrapViewDataTypes(viewDataTypes), viewDataStore), new ErgometerListenerAdapter(listener), scope, null, null, 64, null);
      } else {
         SessionDeviceMonitor deviceMonitor = new SessionDeviceMonitor(deviceStatus, this.ergometerConnectionManager, this.heartRateConnectionManager, adapterFactory, session);
         SessionDataBinder dataBinder = new SessionDataBinder(this.ergometerConnectionManager, this.heartRateConnectionManager, adapterFactory, session, this.heartRateZoneDataProvider);
         // HeartRateListenerAdapter forwards only session end, so the listener's cancel callback
         // is never reached from this path.
         return new SessionNavigator(session, this.featureSplits, deviceMonitor, dataBinder, new SessionViewFactory(unwrapViewDataTypes(viewDataTypes), viewDataStore), new HeartRateListenerAdapter(listener), scope);
      }
   }
}
