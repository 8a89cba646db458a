/*
 * Builds workout summaries by combining entries from the workout history service with the user's
 * training program enrollments. Each public method zips a service call with the first value of the
 * enrollments flow. That flow is collected in a coroutine using the given context. The combined
 * results are handed to toWorkout, which checks the required fields and attaches program info
 * found by enrollment id. List requests silently drop entries that fail those checks. A
 * single-workout request turns a failed check into an error result instead.
 */
package unnamed

import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.history.WebWorkoutSummary
import pelsanor.connect.web.history.WebWorkoutSummary.WorkoutType
import pelsanor.connect.web.history.WebWorkoutSummary.WebTrainingProgramInfo
import pelsanor.connect.web.history.internal.WorkoutHistoryService
import pelsanor.connect.web.history.internal.WorkoutHistoryService.LoadWorkoutEntryResponse
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

class WebWorkoutRetriever @JvmOverloads constructor(
    private val trainingProgramEnrollmentsProvider: TrainingProgramEnrollmentsProvider,
    private val workoutHistoryService: WorkoutHistoryService,
    private val context: CoroutineContext = EmptyCoroutineContext,
) {


    /**
     * This chain is built once when the object is constructed. replay(1).refCount() lets
     * subscribers whose subscriptions overlap share one upstream run, and firstOrError turns it
     * back into a Single.
     */
    private val requestHistory: Single<Result4<List<WebWorkoutSummary>>> =
        Singles.zip(workoutHistoryService.getHistory("pelsanor"), rxSingle(context) {
            // first() takes only the current enrollments value and then stops collecting the flow.
            trainingProgramEnrollmentsProvider.enrollments().first()
        }) { historyResponse, enrolledPrograms ->
            historyResponse.flatMap { response ->
                enrolledPrograms.flatMap { programs ->
                    response.entries.mapNotNull { entry ->
                        toWorkout(entry, programs)
                    }.toResult()
                }
            }

        }.toObservable().replay(1).refCount().firstOrError()

    /**
     * Every call returns the same Single instance built in the field above.
     */
    fun requestHistory(): Single<Result4<List<WebWorkoutSummary>>> = requestHistory

    /**
     * Unlike requestHistory, this builds a new shared chain on every call, so separate calls never
     * share a request.
     */
    fun getWorkoutsForEnrolledProgram(trainingProgramEnrollmentId: TrainingProgramEnrollmentId): Single<Result4<List<WebWorkoutSummary>>> =
        Singles.zip(
            workoutHistoryService.fetchEntries(trainingProgramEnrollmentId.value),
            rxSingle(context) {
                trainingProgramEnrollmentsProvider.enrollments().first()
            }
        ) { workoutEntries, enrolledPrograms ->
            workoutEntries.flatMap { entry ->
                enrolledPrograms.flatMap { programs ->
                    entry.mapNotNull {
                        toWorkout(it, programs)
                    }.toResult()
                }
            }
        }.toObservable().replay(1).refCount().firstOrError()

    private fun parseTrainingType(typeString: String?): WorkoutType? =
        when (typeString) {
            null -> null
            "manual" -> WorkoutType.Manual
            "free" -> WorkoutType.Free
            "time" -> WorkoutType.Time
            "distance" -> WorkoutType.Distance
            "interval" -> WorkoutType.Interval
            else -> {
                // An unknown string returns null here. toWorkout then also logs it as a missing
                // training type.
                LogFacade.logAssert("WebWorkoutRetriever", "Unknown training type string: $typeString")
                null
            }
        }

    private fun toWorkout(
        response: LoadWorkoutEntryResponse,
        enrolledPrograms: List<TrainingProgramEnrollment>
    ): WebWorkoutSummary? {
        // Metadata, date, distance, duration and training type are required: if any is absent, the
        // problem is logged and the entry is rejected with null. All other fields may stay null.
        val metaData = response.metaData ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing metadata")
            return null
        }
        val workoutId = WorkoutId(response.id.toString())
        // The date string is parsed as an ISO zoned date-time. A string that does not parse throws
        // instead of yielding null.
        val dateTime = metaData.dateTime?.let { ZonedDateTime.parse(it) } ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing date")
            return null
        }
        val distance = metaData.distanceMeters?.meters ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing distance")
            return null
        }
        val duration = metaData.durationSeconds?.seconds ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing duration")
            return null
        }
        val trainingType = parseTrainingType(metaData.trainingType) ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing training type")
            return null
        }
        val strokeCount = metaData.strokeCount
        val note = metaData.workoutNote?.let { WorkoutNote(it) }
        val weight = response.weight?.weightGrams?.let { BodyWeight(it) }
        val intensity = metaData.intensity
        // partResults stays null when the metadata has no block part results. Otherwise there is
        // one PartResult for each block part.
        val partResults = metaData.blockPartResults?.map { partResult ->
            WebWorkoutSummary.PartResult(
                partResult.partNumber,
                partResult.elapsedTimeMillis.milliseconds,
                partResult.traveledDistanceMillimeters.millimeters
            )
        }

        // programInfo is null when the entry has no enrollment id or the id matches no enrollment.
        val programInfo = findProgramInfo(response.trainingProgramEnrollmentId, enrolledPrograms)
        val trainingPlan = response.trainingPlan
        val trainingProgramElementId = response.trainingProgramElementId
        val heartRateZones = metaData.workoutZones

        return WebWorkoutSummary(
            workoutId,
            dateTime,
            distance,
            duration,
            strokeCount,
            trainingType,
            note,
            weight,
            intensity,
            programInfo,
            partResults,
            trainingPlan,
            trainingProgramElementId,
            heartRateZones,
        )
    }

    // Returns null when the workout references an enrollment missing from the list
    private fun findProgramInfo(
        enrollmentId: TrainingProgramEnrollmentId?,
        enrolledPrograms: List<TrainingProgramEnrollment>
    ): WebTrainingProgramInfo? =
        enrollmentId?.let {
            // Only the first enrollment with an equal id is used.
            enrolledPrograms.firstOrNull { enrollmentId == it.id }?.let {
                WebTrainingProgramInfo(
                    enrollmentId,
                    it.trainingProgram.title,
                    it.unenrolledAt,
                    it.progress.completedAt,
                )
            }
        }

    /**
     * A single entry that toWorkout rejects becomes a DefaultError failure rather than being
     * dropped. This chain is not replayed, so each subscription repeats both requests.
     */
    fun workoutFor(workoutId: WorkoutId): Single<Result4<WebWorkoutSummary>> =
        Singles.zip(
            workoutHistoryService.fetchWorkoutEntry(workoutId.value),
            rxSingle(context) {
                trainingProgramEnrollmentsProvider.enrollments().first()
            }
        ) { workoutEntry, enrolledPrograms ->
            workoutEntry.flatMap { response ->
                enrolledPrograms.flatMap { programs ->
                    toWorkout(response, programs)?.toResult() ?: HttpError.RequestErrorKind.DefaultError().toFailure()
                }
            }
        }

}
