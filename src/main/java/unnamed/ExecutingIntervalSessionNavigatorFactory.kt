package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers

/**
 * Builds the session navigator for an interval workout, wiring ergometer, heart-rate, recording
 * and view data around one coroutine scope.
 */
internal class ExecutingIntervalSessionNavigatorFactory(
  private val profile: UserId?,
  private val context: Context,
  private val database: Database2<TrainingDatabase>,
  private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
  private val featureSplits: FeatureSplits,
  private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
  private val workout: List<IntervalWorkoutBlock>,
  private val viewDataTypeRegistrations: WorkoutBlockList,
  private val workoutIdProvider: SqlDelightWorkoutIdProvider
) : WorkoutSessionSource {

  override fun create(listener: WorkoutSessionSource.SessionListener): Navigator {
    // The recorder, the session start and the returned navigator all share this scope and its
    // lifetime.
    val scope = CoroutineScope(Dispatchers.Default)
    val ergometerStatusRepository = DeviceStatusRepository(ergometerConnectionManager)
    val heartRateHub = HeartRateHub(
      heartRateConnectionManager,
      ergometerConnectionManager
    )

    val workoutDataSource = ErgWorkoutSession.FACTORY.create(
      workout = workout,
      ergometerRepository = ergometerStatusRepository,
      recorder = SqlDelightRecorder(
        workoutIdProvider = workoutIdProvider,
        database = database,
        ergometerRepository = ergometerStatusRepository,
        heartRateHub = heartRateHub,
        coroutineScope = scope
      )
    )

    val sessionInitializer = SessionStarter(
      context = context,
      userId = profile,
      listener = workoutDataSource
    )

    // Starting is asynchronous, so the navigator is returned before start has finished.
    scope.launch {
      sessionInitializer.start()
    }

    val targetDeviceManager = DataViewTypeResolver.createCompact(context)
    val dataViewStore =
      DataViewStoreWrapper(actual = DelegatingDataViewStore(provider = targetDeviceManager))

    // Computed once on first read, which is the adapter factory below. Both presenter factories
    // reuse the same partition.
    val viewDataTypes by lazy {
      val sessionRegistration = SessionMetricsBuilder(
        ergometer = workoutDataSource
      )
        .buildMetrics()

      // The given registrations and the session's own metrics are partitioned together.
      RegistrationPartitioner.partition(viewDataTypeRegistrations + sessionRegistration)
    }

    val viewDataAdapterFactory = ViewDataAdapterFactory(
      deviceManager = RepositoryDataSource(provider = targetDeviceManager),
      dataSources = viewDataTypes
    )

    // The workout modes navigator is used unless the feature split asks for the interval navigator
    return if ((FeatureFlags.isWorkoutModesEnabled || FeatureFlags.isWorkoutModesDisabled) && !featureSplits.isLargeScreen())
      WorkoutModesSessionNavigator(
        workoutSession = workoutDataSource,
        workoutScreenFactory = WorkoutScreenFactory(
          intervalWorkout = workout,
          ergometerConnectionManager = ergometerConnectionManager,
          ergometer = workoutDataSource,
          heartRateConnectionManager = heartRateConnectionManager,
          viewDataAdapterFactory = viewDataAdapterFactory,
          heartRateZoneDataProvider = object : HeartRateZoneDataProvider {
            // Each call builds a new repository for the current profile.
            override fun observeHeartRateZones(): Observable<HeartRateZones> {
              return HeartRateZonesRepository(
                profile = profile,
                dataStore = database.dataStore()
              ).observe()
            }
          }
        ),
        viewPresenterFactory = ViewDataPresenterFactory(
          dataViewTypes = viewDataTypes,
          dataViewStore = dataViewStore
        ),
        listener = object : WorkoutModesSessionNavigator.Listener {

          override fun onFinished() = listener.onFinished()

          override fun onCancelled() = listener.onCancelled()
        },
        scope = scope,
        null
      )
    else
      IntervalSessionNavigator2(
        sessionData = workoutDataSource,
        featureSplits = featureSplits,
        sessionFactory = IntervalSessionFactory(
          ergometerConnectionManager = ergometerConnectionManager,
          heartRateConnectionManager = heartRateConnectionManager,
          ergometer = workoutDataSource,
          workout = workout,
          viewDataAdapterFactory = viewDataAdapterFactory
        ),
        controller = IntervalSessionController(
          ergometerConnectionManager = ergometerConnectionManager,
          heartRateConnectionManager = heartRateConnectionManager,
          ergometer = workoutDataSource,
          workout = workout,
          viewDataAdapterFactory = viewDataAdapterFactory,
          sessionDataStore = SessionDataStore(
            userId = profile,
            database = database
          )
        ),
        viewPresenterFactory = SessionViewDataPresenterFactory(
          viewDataRegistrations = viewDataTypes,
          viewDataStore = dataViewStore
        ),
        listener = object : IntervalSessionNavigator2.NavigatorListener {

          // Completion from the interval navigator is reported as onFinished.
          override fun onComplete() = listener.onFinished()
        },
        scope = scope
      )
  }
}
