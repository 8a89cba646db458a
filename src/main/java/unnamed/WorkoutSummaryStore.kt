/*
 * Keeps one shared stream of workout summaries built from three sources. Each trigger, a refresh
 * or a WorkoutsDeletedEvent, passes a 100 ms debounce and then starts a fresh build through
 * switchMap, which drops the previous build. A build merges updates from the remote, local and
 * manual sources and folds them with scan, starting from an empty WorkoutState. Each state becomes
 * a WorkoutSummaries: a list in which remote entries already linked to a local or manual workout
 * are dropped, plus a status that is Complete only after all three sources have reported. A web
 * failure puts that build into a lasting Error status.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import pelsanor.connect.WorkoutType
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.ManualWorkoutRepository.ManualWorkoutSummary
import unnamed.WorkoutSummarySource.LocalWorkoutSummary
import unnamed.RemoteWorkoutSummarySource.RemoteWorkoutSummary

/**
 * Merges remote, local and manual workout summaries into one stream of WorkoutSummaries, rebuilt on
 * every refresh or WorkoutsDeletedEvent.
 */
class WorkoutSummaryStore(
        remoteWorkoutSummariesProvider: RemoteWorkoutSummarySource,
        localWorkoutSummariesProvider: WorkoutSummarySource,
        manualWorkoutSummariesProvider: ManualWorkoutRepository,
        scheduler: Scheduler = Schedulers.computation()
) {

    /**
     * Immutable snapshot of one build. A null list means that source has not reported yet, or that
     * its web results were cleared. Each with method returns a copy and advances the status.
     */
    class WorkoutState(
            val localResults: List<LocalWorkoutSummary>?,
            val webResults: List<RemoteWorkoutSummary>?,
            val manualResults: List<ManualWorkoutSummary>?,
            val status: SummaryStatus
    ) {
        fun toSummaries(): List<WorkoutSummary2> {
            val local = localResults?.map { it.tdModel() } ?: emptyList()
            val manual = manualResults?.map { it.tdModel() } ?: emptyList()
            // Remote ids claimed by local or manual workouts. For example, if a local workout has
            // remoteWorkoutId r1 and the web returns r1 and r2, only r2 is kept, so a synced
            // workout is not listed twice.
            val knownRemoteIds = (localResults?.mapNotNull { it.remoteWorkoutId } ?: emptyList()) +
                    (manualResults?.mapNotNull { it.remoteWorkoutId } ?: emptyList())
            val web = (webResults?.filter { it.workoutId !in knownRemoteIds }?.map { it.tdModel() } ?: emptyList())
            // The output order is all local entries, then manual entries, then the remaining web
            // entries.
            return local + manual + web
        }

        fun withLocalResults(localResults: List<LocalWorkoutSummary>): WorkoutState {
            return WorkoutState(localResults, webResults, manualResults, status.addLocal())
        }

        fun withWebResults(webResults: List<RemoteWorkoutSummary>): WorkoutState {
            return WorkoutState(localResults, webResults, manualResults, status.addWeb())
        }

        fun withManualResults(manualResults: List<ManualWorkoutSummary>): WorkoutState {
            return WorkoutState(localResults, webResults, manualResults, status.addManual())
        }

        fun withWebCleared(): WorkoutState {
            // Error is lasting: addLocal, addWeb and addManual all map Error to Error, so later
            // updates keep it until switchMap starts a new build from empty().
            return WorkoutState(localResults, null, manualResults, SummaryStatus.Error)
        }

        private fun LocalWorkoutSummary.tdModel(): WorkoutSummary2 {
            // The fifth argument is true only when the local workout has a remote id.
            return WorkoutSummary2(this.workoutId,
                    this.date,
                    this.distance,
                    this.duration,
                    this.remoteWorkoutId != null,
                    this.workoutType.tdModel(),
                    this.trainingProgramInfo?.tdModel())
        }

        private fun ManualWorkoutSummary.tdModel(): WorkoutSummary2 {
            return WorkoutSummary2(this.workoutId,
                    this.date,
                    this.distance,
                    this.duration,
                    this.remoteWorkoutId != null,
                    WorkoutSummary2.WorkoutType.Manual,
                    null)
        }

        private fun RemoteWorkoutSummary.tdModel(): WorkoutSummary2 {
            // Remote summaries always pass true as the fifth argument.
            return WorkoutSummary2(this.workoutId,
                    this.date,
                    this.distance,
                    this.duration,
                    true,
                    this.workoutType.tdModel(),
                    this.trainingProgramInfo?.tdModel())
        }

        /**
         * Each when here is an expression over an enum, so adding a constant without a branch will
         * not compile.
         */
        private fun RemoteWorkoutSummary.WorkoutType.tdModel(): WorkoutSummary2.WorkoutType {
            return when (this) {
                RemoteWorkoutSummary.WorkoutType.Time -> WorkoutSummary2.WorkoutType.Time
                RemoteWorkoutSummary.WorkoutType.Distance -> WorkoutSummary2.WorkoutType.Distance
                RemoteWorkoutSummary.WorkoutType.Free -> WorkoutSummary2.WorkoutType.Free
                RemoteWorkoutSummary.WorkoutType.Interval -> WorkoutSummary2.WorkoutType.Interval
                RemoteWorkoutSummary.WorkoutType.Manual -> WorkoutSummary2.WorkoutType.Manual
            }
        }

        /**
         * This source type has no Manual branch, so local workouts never map to Manual here.
         */
        private fun WorkoutType.tdModel(): WorkoutSummary2.WorkoutType {
            return when (this) {
                WorkoutType.Time -> WorkoutSummary2.WorkoutType.Time
                WorkoutType.Distance -> WorkoutSummary2.WorkoutType.Distance
                WorkoutType.Free -> WorkoutSummary2.WorkoutType.Free
                WorkoutType.Interval -> WorkoutSummary2.WorkoutType.Interval
            }
        }

        private fun LocalWorkoutSummary.TrainingProgramInfo.tdModel(): WorkoutSummary2.TrainingProgramInfo {
            return WorkoutSummary2.TrainingProgramInfo(
                    this.trainingProgramEnrollmentId,
                    this.trainingProgramTitle,
                    this.unenrolledAt,
                    this.completedAt
            )
        }

        private fun RemoteWorkoutSummary.TrainingProgramInfo.tdModel(): WorkoutSummary2.TrainingProgramInfo {
            return WorkoutSummary2.TrainingProgramInfo(
                    this.enrollmentId,
                    this.title,
                    this.unenrolledAt,
                    this.completedAt
            )
        }

        companion object {
            fun empty() = WorkoutState(null, null, null, SummaryStatus.Empty)
        }

        /**
         * Records which sources have reported, and each add call is idempotent. For example,
         * Empty, then addWeb gives WebOnly, then addLocal gives LocalAndWeb, then addManual gives
         * Complete, whatever the order of arrival.
         */
        enum class SummaryStatus {
            Empty,
            LocalOnly,
            WebOnly,
            ManualOnly,
            LocalAndManual,
            LocalAndWeb,
            ManualAndWeb,
            Complete,
            Error;

            fun addLocal() = when (this) {
                Empty -> LocalOnly
                LocalOnly -> LocalOnly
                WebOnly -> LocalAndWeb
                LocalAndWeb -> LocalAndWeb
                ManualOnly -> LocalAndManual
                LocalAndManual -> LocalAndManual
                ManualAndWeb -> Complete
                Complete -> Complete
                Error -> Error
            }

            fun addWeb() = when (this) {
                Empty -> WebOnly
                WebOnly -> WebOnly
                LocalOnly -> LocalAndWeb
                LocalAndWeb -> LocalAndWeb
                ManualOnly -> ManualAndWeb
                ManualAndWeb -> ManualAndWeb
                LocalAndManual -> Complete
                Complete -> Complete
                Error -> Error
            }

            fun addManual() = when (this) {
                Empty -> ManualOnly
                ManualOnly -> ManualOnly
                LocalOnly -> LocalAndManual
                LocalAndManual -> LocalAndManual
                WebOnly -> ManualAndWeb
                ManualAndWeb -> ManualAndWeb
                LocalAndWeb -> Complete
                Complete -> Complete
                Error -> Error
            }

            /**
             * Every partial status, Empty included, maps to Incomplete.
             */
            fun toTdStatus(): WorkoutSummaries.Status {
                return when (this) {
                    Complete -> WorkoutSummaries.Status.Complete
                    Error -> WorkoutSummaries.Status.Error
                    else -> WorkoutSummaries.Status.Incomplete
                }
            }
        }
    }

    /**
     * Wraps one emission from one source so that all three can be merged into one stream and
     * reduced.
     */
    sealed class Update {
        class Web(val value: Result4<List<RemoteWorkoutSummary>>) : Update()
        class LocalUpdate(val value: List<LocalWorkoutSummary>) : Update()
        class ManualUpdate(val value: List<ManualWorkoutSummary>) : Update()
    }

    private fun WorkoutState.reduce(update: Update) = when (update) {
        is Update.Web -> this.applyWeb(update)
        is Update.LocalUpdate -> this.applyLocal(update)
        is Update.ManualUpdate -> this.applyManual(update)
    }

    private fun WorkoutState.applyLocal(update: Update.LocalUpdate): WorkoutState {
        // Simply take the result of the updates and provide it to the accumulator
        return withLocalResults(update.value)
    }

    private fun WorkoutState.applyManual(update: Update.ManualUpdate): WorkoutState {
        return this.withManualResults(update.value)
    }

    private fun WorkoutState.applyWeb(update: Update.Web): WorkoutState {
        // A failed web update drops any web results already held, rather than keeping the stale
        // list.
        return when (update.value) {
            // If the web update produces an error, clear the web results
            is Result4.Failure -> withWebCleared()
            is Result4.Success -> withWebResults(update.value.value)
        }
    }

    /**
     * The source streams are cold, and each build subscribes to them again. webUpdates is turned
     * into an Observable with toObservable in buildSummaries.
     */
    private val webUpdates = remoteWorkoutSummariesProvider
            .observeWorkouts()
            .map { Update.Web(it) }

    private val localUpdates = localWorkoutSummariesProvider
            .observeWorkouts()
            .map { Update.LocalUpdate(it) }

    private val manualUpdates = manualWorkoutSummariesProvider
            .observeManualWorkouts()
            .map { Update.ManualUpdate(it) }

    /**
     * The default Unit starts the first build for the first subscriber, 100 ms after subscription.
     */
    private val refreshTrigger = BehaviorRelay.createDefault(Unit)

    /**
     * Lazy and shared: replay(1).autoConnect() connects on the first subscriber, keeps one
     * upstream build and gives late subscribers the last WorkoutSummaries.
     */
    val workoutSummaries: Observable<WorkoutSummaries> by lazy {
        // switchMap disposes the previous build when a new trigger arrives, so an old scan cannot
        // emit after a refresh. distinctUntilChanged drops a result that is equal to the one
        // before it.
        Observable.merge(refreshTrigger, EventBus.eventsOf(WorkoutsDeletedEvent::class))
                // Debounce groups events that occur too close to each other into one event
                .debounce(100, TimeUnit.MILLISECONDS, scheduler)
                .switchMap { buildSummaries() }
                .distinctUntilChanged()
                .replay(1)
                .autoConnect()
    }


    /**
     * scan emits its seed first, so every build starts with an empty list and Incomplete status,
     * unless distinctUntilChanged drops it as a repeat.
     */
    private fun buildSummaries(): Observable<WorkoutSummaries> {
        return Observable.merge(listOf(webUpdates.toObservable(), localUpdates, manualUpdates))
                .scan(WorkoutState.empty(), { reducer, update -> reducer.reduce(update) })
                .map { result -> WorkoutSummaries(result.toSummaries(), result.status.toTdStatus()) }
    }

    /**
     * A refresh goes through the same debounce, so several calls within 100 ms give one rebuild.
     */
    fun refresh() {
        refreshTrigger.accept(Unit)
    }
}
