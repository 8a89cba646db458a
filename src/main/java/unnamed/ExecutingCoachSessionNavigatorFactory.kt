/*
 * Assembles one coach workout session per create call, wiring device and heart-rate sources, a
 * WorkoutSession that records through SqlDelightRecorder, interval sounds, stroke-rate targets and
 * data-field bindings into a CoachSessionNavigator. One CoroutineScope on Dispatchers.Default is
 * shared by the recorder, the sound coroutine and the navigator. The session and the field binder
 * run only while the navigator's start action is suspended, and both are cancelled when that
 * action is cancelled. A single ViewDataProvider links the binder's writes to the adapter
 * factory's reads.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import io.reactivex.Observable
import arrow.core.Option
import arrow.core.toOption
import unnamed.WorkoutSessionSource.SessionListener

/**
 * The nullable coachSessionScope is passed unchanged to the sound interactor, the scene factory
 * and the UserWorkoutRepository.
 */
class ExecutingCoachSessionNavigatorFactory(
    private val coachSessionScope: UserId?,
    private val context: Context,
    private val trainingPlan: TrainingPlan2,
    private val connectionSettings: CoachInfo?,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val database: Database2<TrainingDatabase>,
    private val viewDataTypeRegistrations: WorkoutBlockList,
    private val workoutIdProvider: SqlDelightWorkoutIdProvider
): WorkoutSessionSource {

    /**
     * Each call builds fresh session objects, so sessions from one factory share only the
     * constructor-supplied managers, database, plan and id provider.
     */
    override fun create(listener: SessionListener): Navigator {
        // A new scope per session, handed to the recorder, the sound coroutine and finally the
        // navigator.
        val scope = CoroutineScope(Dispatchers.Default)

        // The same repository feeds both the metrics tracker and the recorder's erg data.
        val deviceStatusRepository = DeviceStatusRepository(
            ergometerConnectionManager
        )

        val heartRateHub = HeartRateHub(
            heartRateConnectionManager,
            ergometerConnectionManager,
        )

        // Each interval option becomes one value: Distance keeps its raw value, while the other
        // three kinds go through toInternalDuration before being wrapped.
        val session = WorkoutSession.FACTORY.create(
            TrainingPlanIntervals.options(trainingPlan.intervalWorkoutBlocks).map { option ->
                when (option) {
                    is IntervalOption.Distance -> DistanceValue(option.value)
                    is IntervalOption.Rest -> EnergyValue(DurationConversions.toInternalDuration(option.value))
                    is IntervalOption.Time -> TimeValue(DurationConversions.toInternalDuration(option.value))
                    is IntervalOption.OffErg -> CountValue(DurationConversions.toInternalDuration(option.value))
                }
            },
            ErgMetricsTracker(
                deviceStatusRepository
            ),
            SqlDelightRecorder(
                workoutIdProvider = workoutIdProvider,
                database = database,
                ergDataProvider = deviceStatusRepository,
                heartRateDataProvider = heartRateHub,
                scope = scope,
            ),
            Schedulers.io()
        )

        val coachSessionSoundInteractor = CoachSessionSoundInteractor(context, coachSessionScope, session)

        // Sound playback starts in the session scope at once, independent of when the navigator's
        // start action runs.
        scope.launch {
            coachSessionSoundInteractor.playIntervalSounds()
        }

        val targetStrokeRateSource = object : MetronomeStrokeRateTargetProvider {

            // Each call builds a new TargetStrokeRateProvider over the plan and session, so each
            // caller gets its own stream; a null stroke rate maps to None, and a value is wrapped
            // in StrokeRate inside Some.
            override fun strokeRate(): Observable<Option<StrokeRate>> {
                return TargetStrokeRateProvider
                    .create(trainingPlan, session)
                    .observeStrokeRateEvents()
                    .map { strokeRate ->
                        strokeRate.strokeRate.toOption().map { StrokeRate(it) }
                    }
            }
        }

        // These events feed both the StrokeRateStream data source and the binder's
        // DataFieldEventSource.
        val dataFieldEvents =
            DataFieldEventMapper.factory.create(
                trainingPlan,
                session,
                targetStrokeRateSource
            )

        // The lazy value is computed on its first read, which is the ViewDataAdapterFactory
        // construction below.
        val viewDataTypes by lazy {
            viewDataTypeRegistrations.plus(
                CoachSessionDataSources(
                    session,
                    StrokeRateStream(dataFieldEvents)
                ).toDataSourceSet()
            )
        }

        // Shared by the adapter factory and the binder, so recorded view data types are visible to both
        val viewDataTypeRepository = ViewDataProvider(
            DataViewKeyMapper.INSTANCE
        )

        val viewDataAdapterFactory = ViewDataAdapterFactory(
            viewDataTypeRepository,
            viewDataTypes
        )

        val viewDataBinder = DataFieldBinder(
            DataFieldEventSource(dataFieldEvents),
            ViewDataTypeRecorder(viewDataTypeRepository)
        )

        return CoachSessionNavigator(
            object : SuspendAction {
                // Starts the session and the binder subscription together, so one composite stops
                // both.
                override suspend fun invoke() {
                    val running = Disposables.composite(
                        session.start(),
                        viewDataBinder.subscribe()
                    )
                    try {
                        // awaitCancellation never returns normally, so the finally block runs only
                        // when the calling coroutine is cancelled.
                        awaitCancellation()
                    } finally {
                        running.cancel()
                    }
                }
            },
            CoachSessionSceneFactory(
                context,
                coachSessionScope,
                session,
                ergometerConnectionManager,
                heartRateConnectionManager,
                trainingPlan,
                connectionSettings,
                viewDataAdapterFactory,
                UserWorkoutRepository(
                    coachSessionScope,
                    database
                ),
                targetStrokeRateSource
            ),
            object : CoachSessionNavigator.CoachSessionListener {
                // Forwards completion to the listener passed into create.
                override fun onFinished() {
                    listener.onFinished()
                }
            },
            scope
        )
    }

    /**
     * Writes each recorded type into the shared ViewDataProvider, where the adapter factory reads
     * it.
     */
    class ViewDataTypeRecorder(
        private val memoryViewDataTypeRepository: ViewDataProvider
    ) : DataFieldSetter {

        override fun recordViewDataType(
            dataViewKey: DataViewKey,
            viewDataType: DataView2
        ) {
            memoryViewDataTypeRepository.setViewDataType(dataViewKey, viewDataType)
        }
    }
}
