/*
 * Builds the navigator that drives an interval workout session. create makes one coroutine scope
 * on the default dispatcher and wires an ergometer status repository, a heart-rate hub over both
 * connection managers, and a workout session that records through a recorder in that scope. It
 * also starts a sound interactor in the scope. Either a workout-modes navigator or an executing
 * interval navigator is returned, both built over the same session, view data and scope, and both
 * report finishing to the caller's listener.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import io.reactivex.schedulers.Schedulers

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
    // This one scope is shared by the recorder, the sound interactor's start call and whichever
    // navigator is returned.
    val scope = CoroutineScope(Dispatchers.Default)
    val ergometerStatusRepository = DeviceStatusRepository(ergometerConnectionManager)
    val heartRateHub = HeartRateHub(
      heartRateConnectionManager,
      ergometerConnectionManager
    )

    // The session and its recorder read ergometer data from the same status repository instance.
    val workoutDataSource = ErgWorkoutSession.FACTORY.create(
      workout,
      ergometerStatusRepository,
      SqlDelightRecorder(
        workoutIdProvider = workoutIdProvider,
        database = database,
        ergDataProvider = ergometerStatusRepository,
        heartRateDataProvider = heartRateHub,
        scope = scope
      ),
      Schedulers.computation()
    )

    val sessionInitializer = IntervalSessionSoundInteractor(
      context = context,
      userId = profile,
      listener = workoutDataSource
    )

    // start runs in the scope, so create returns without waiting for it.
    scope.launch {
      sessionInitializer.start()
    }

    val targetDeviceManager = DataViewTypeResolver.createCompact(context)
    val dataViewStore =
      DelegatingDataViewStore(targetDeviceManager)

    // Computed at its first read, the adapter factory construction just below, and then reused by
    // the presenter factory, so the partition is built only once.
    val viewDataTypes by lazy {
      val sessionRegistration = SessionMetricsBuilder(
        workoutDataSource
      )
        .buildMetrics()

      // The session's own metrics are appended after the supplied registrations before
      // partitioning.
      ViewDataPartitioner.INSTANCE.partitionRegistrations(viewDataTypeRegistrations + sessionRegistration)
    }

    val viewDataAdapterFactory = ViewDataAdapterFactory(
      deviceManager = RepositoryDataSource(targetDeviceManager),
      dataSources = viewDataTypes
    )

    // The workout modes navigator is used unless the feature split asks for the interval navigator
    return if ((FeatureFlags.isWorkoutModesEnabled || FeatureFlags.isWorkoutModesDisabled) && !featureSplits.isLargeScreen())
      WorkoutModesSessionNavigator(
        workoutSession = workoutDataSource,
        workoutScreenFactory = WorkoutScreenFactory(
          workout,
          ergometerConnectionManager,
          workoutDataSource,
          heartRateConnectionManager,
          viewDataAdapterFactory,
          object : HeartRateZoneDataProvider {
            // Each call builds a new UserWorkoutRepository and returns its heart-rate zones
            // stream.
            override fun observeHeartRateZones(): Observable<HeartRateZones> {
              return UserWorkoutRepository(
                userId = profile,
                database = database
              ).observeHeartRateZones()
            }
          }
        ),
        viewPresenterFactory = ViewDataPresenterFactory(
          viewDataTypes,
          dataViewStore
        ),
        listener = object : WorkoutModesSessionNavigator.Listener {

          override fun onFinished() = listener.onFinished()

          override fun onCancelled() = listener.onCancelled()
        },
        scope = scope,
        null
      )
    else
      ExecutingIntervalSessionNavigator(
        workoutDataSource,
        featureSplits,
        IntervalSessionFactory(
          ergometerConnectionManager,
          heartRateConnectionManager,
          workoutDataSource,
          workout,
          viewDataAdapterFactory
        ),
        IntervalSessionController(
          ergometerConnectionManager,
          heartRateConnectionManager,
          workoutDataSource,
          workout,
          viewDataAdapterFactory,
          UserWorkoutRepository(
            userId = profile,
            database = database
          )
        ),
        ViewDataPresenterFactory(
          viewDataTypes,
          dataViewStore
        ),
        object : ExecutingIntervalSessionNavigator.NavigatorListener {

          // This listener only reports completion, so on this path the caller's onCancelled is
          // never called.
          override fun onComplete() = listener.onFinished()
        },
        scope
      )
  }
}
