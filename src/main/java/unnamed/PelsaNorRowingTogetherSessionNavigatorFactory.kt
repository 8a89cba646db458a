/*
 * Builds a rowing-together session navigator by wiring one interval workout session to ergometer
 * and heart-rate hubs, a local SQL recorder, a remote recorder, a view-data adapter factory and a
 * controller. A new CoroutineScope on Dispatchers.Default is created for each create call and
 * passed to the local recorder, the remote recorder and the navigator, and the session job started
 * in it cancels the session subscription when that scope is cancelled. The same workout id
 * provider is given to both the local recorder and the summary presenter factory.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import pelsanor.connect.WorkoutType

class PelsaNorRowingTogetherSessionNavigatorFactory(
    private val context: Context,
    private val ergometerConnectionManager: ConnectionManager<ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<HeartRateConnection>,
    private val database: Database2<TrainingDatabase>,
    private val preferencesProvider: (UserId) -> TrackingPreferencesStore
) : RowingTogetherSessionNavigatorFactory {

    override fun create(
        rowingTogetherSessionToken: RowingTogetherSessionToken,
        userId: UserId,
        trainingPlan: TrainingPlan2,
        listener: RowingTogetherSessionNavigator.RowingTogetherNavigatorListener
    ): RowingTogetherSessionNavigator {

        // One scope per create call. Every coroutine launched below, and those of the objects it
        // is passed to, lives in it, so whoever cancels it ends the session job.
        val coroutineScope = CoroutineScope(Dispatchers.Default)

        // Hub
        val ergometerHub = DeviceStatusRepository(ergometerConnectionManager)
        val heartRateHub = HeartRateHub(
            heartRateConnectionManager,
            ergometerConnectionManager
        )

        // SqlDelight
        val syncIdGenerator = SqlDelightWorkoutIdProvider(
            user = userId,
            workoutType = WorkoutType.Interval,
            workoutsQueries = database.workoutsQueries(),
            workoutTrainingPlanQueries = database.workoutTrainingPlanQueries(),
            trainingPlanQueries = database.trainingPlansQueries(),
            workoutZonesQueries = database.workoutZonesQueries(),
            null,
            null,
            null,
            trainingPlanRef = RemoteTrainingPlan(
                trainingPlan.id,
                trainingPlan.title,
                trainingPlan.intervalWorkoutBlocks
            )
        )

        // Session
        val intervals = trainingPlan.intervalWorkoutBlocks
        // Turns each interval option from the plan into one session configuration value. Distance
        // is passed through as is, while the other three kinds first convert their value with
        // DurationConversions.
        val configuration = TrainingPlanIntervals.options(
            intervals
        ).map {
            when (it) {
                is IntervalOption.OffErg -> CountValue(
                    DurationConversions.toInternalDuration(it.value)
                )
                is IntervalOption.Distance -> DistanceValue(
                    it.value
                )
                is IntervalOption.Rest -> EnergyValue(
                    DurationConversions.toInternalDuration(it.value)
                )
                is IntervalOption.Time -> TimeValue(
                    DurationConversions.toInternalDuration(it.value)
                )
            }
        }

        val session = WorkoutSession.FACTORY.create(
            configuration,
            ErgMetricsObserver(ergometerHub),
            SqlDelightRecorder(
                workoutIdProvider = syncIdGenerator,
                database = database,
                ergDataProvider = ergometerHub,
                heartRateDataProvider = heartRateHub,
                scope = coroutineScope
            ),
            Schedulers.io()
        )

        // Starts the session and then keeps this coroutine suspended. Since awaitCancellation only
        // ever ends by throwing CancellationException, the catch block is the single place where
        // the session subscription is cancelled when the scope goes away.
        coroutineScope.launch {
            val subscription = session.start()
            try {
                awaitCancellation()
            } catch (e: CancellationException) {
                subscription.cancel()
            }
        }

        // Builds its own hub instances rather than reusing ergometerHub and heartRateHub. The
        // value is read when it is passed to ViewDataAdapterFactory below, so the block runs at
        // that point.
        val dataSources by lazy {
            val d = ErgometerDataSources(DeviceStatusRepository(ergometerConnectionManager)).create()
            val h = HeartRateDataSources(
                HeartRateHub(
                    heartRateConnectionManager,
                    ergometerConnectionManager
                )
            ).create()
            // Device sources from the ergometer come first and heart-rate sources second in the
            // combined collection.
            val ps = d + h

            // Interval sources read from the session, so they reflect the same workout that the
            // recorders track.
            val ss =
                IntervalDataSourcesFactory(
                    session,
                    trainingPlan.intervalWorkoutBlocks
                ).createDataSources()

            // Partitions the device and interval registrations together into the form the adapter
            // factory takes.
            ViewDataPartitioner.INSTANCE.partitionRegistrations(ps + ss)
        }

        val viewDataKeyResolver = DataViewKeyResolver.INSTANCE
        val viewDataProvider = ViewDataProvider(
            viewDataKeyResolver
        )

        val viewDataAdapterFactory = ViewDataAdapterFactory(
            viewDataProvider,
            dataSources = dataSources
        )

        val recorder = FirestoreRowingTogetherSessionRecorder(
            userId,
            ergometerHub,
            session,
            RowingTogetherFirestore(
                rowingTogetherSessionToken
            )
        )
        // Runs the remote recorder in the shared scope, so it ends together with the session job.
        recorder.launchIn(coroutineScope)

        val controller = RowingTogetherController(
            context,
            userId,
            trainingPlan,
            rowingTogetherSessionToken,
            viewDataAdapterFactory,
            session,
            ergometerConnectionManager
        )

        return RowingTogetherSessionNavigator(
            controller,
            summaryNavigatorFactory = object : SessionSummaryPresenterFactory {
                // Builds a presenter only when the navigator asks for a summary. Preferences are
                // looked up for the user at that moment, and the id provider is the same one used
                // by the local recorder.
                override fun create(listener: SessionSummaryPresenter.Listener): SessionSummaryPresenter {
                    return SessionSummaryPresenters.create(
                        userId = userId,
                        workoutType = WorkoutType.Interval,
                        workoutIdProvider = syncIdGenerator,
                        database = database,
                        preferences = preferencesProvider(userId),
                        listener = listener
                    )
                }
            },
            listener = listener,
            coroutineScope = coroutineScope
        )
    }
}
