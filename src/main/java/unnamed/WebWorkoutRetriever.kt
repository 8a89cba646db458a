package unnamed

import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.history.WebWorkoutSummary
import pelsanor.connect.web.history.WebWorkoutSummary.TrainingType
import pelsanor.connect.web.history.WebWorkoutSummary.WebTrainingProgramInfo
import pelsanor.connect.web.history.internal.WorkoutHistoryService
import pelsanor.connect.web.history.internal.WorkoutHistoryService.LoadWorkoutEntryResponse
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

class WebWorkoutRetriever(
    private val trainingProgramEnrollmentsProvider: TrainingProgramEnrollmentsProvider,
    private val workoutHistoryService: WorkoutHistoryService,
    private val context: CoroutineContext = EmptyCoroutineContext,
) {


    /**
     * Built once when the retriever is created, so every requestHistory() call gets this same
     * Single. Entries that toWorkout rejects are left out of the list instead of failing it.
     */
    private val requestHistory: Single<Result4<List<WebWorkoutSummary>>> =
        zip(workoutHistoryService.fetchHistory(), rxSingle(context) {
            // Runs the suspending fetch on context; the enrollments are needed to fill programInfo
            // for each entry.
            trainingProgramEnrollmentsProvider.enrollments().first()
        }) { historyResponse, enrolledPrograms ->
            historyResponse flatMap { response ->
                enrolledPrograms flatMap { programs ->
                    response.entries.mapNotNull1 { entry ->
                        toWorkout(entry, programs)
                    }.success1()
                }
            }

        }.toObservable().replays1().firstOrError()

    /**
     * Returns the shared instance above rather than building a new request chain per call.
     */
    fun requestHistory(): Single<Result4<List<WebWorkoutSummary>>> = requestHistory

    /**
     * Unlike requestHistory(), this builds a new chain on every call.
     */
    fun getWorkoutsForEnrolledProgram(trainingProgramEnrollmentId: TrainingProgramEnrollmentId): Single<Result4<List<WebWorkoutSummary>>> =
        zip(
            workoutHistoryService.fetchEntries(trainingProgramEnrollmentId = trainingProgramEnrollmentId.value),
            rxSingle(context) {
                trainingProgramEnrollmentsProvider.enrollments().first()
            }
        ) { workoutEntries, enrolledPrograms ->
            workoutEntries flatMap { entry ->
                enrolledPrograms flatMap { programs ->
                    entry.mapNotNull1 {
                        toWorkout(it, programs)
                    }.success1()
                }
            }
        }.toObservable().replays1().firstOrError()

    /**
     * Matching is exact and case-sensitive. A null type returns null without logging, while an
     * unknown string is logged first; either way toWorkout then drops the entry.
     */
    private fun parseTrainingType(typeString: String?): TrainingType? =
        when (typeString) {
            null -> null
            "manual" -> TrainingType.Manual
            "free" -> TrainingType.Free
            "time" -> TrainingType.Time
            "distance" -> TrainingType.Distance
            "interval" -> TrainingType.Interval
            else -> {
                LogFacade.logAssert("WebWorkoutRetriever", "Unknown training type string: $typeString")
                null
            }
        }

    private fun toWorkout(
        response: LoadWorkoutEntryResponse,
        enrolledPrograms: List<TrainingProgramEnrollment>
    ): WebWorkoutSummary? {
        // Metadata, date, distance, duration and a known training type are required, and a missing
        // one logs and skips the entry. All other fields may be null.
        val metaData = response.metaData ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing metadata")
            return null
        }
        val workoutId = WorkoutId(response.id.toString())
        // ZonedDateTime.parse expects ISO zoned text with an offset; malformed text throws
        // DateTimeParseException instead of reaching the null branch.
        val dateTime = metaData.dateTime?.let { ZonedDateTime.parse(it) } ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing date")
            return null
        }
        val distance = metaData.distanceMeters?.toDistance() ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing distance")
            return null
        }
        val duration = metaData.durationSeconds?.seconds ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing duration")
            return null
        }
        // Also reached for an unrecognised type string, which parseTrainingType has already
        // logged.
        val trainingType = parseTrainingType(metaData.trainingType) ?: run {
            LogFacade.logAssert("WebWorkoutRetriever", "Response is missing training type")
            return null
        }
        val strokeCount = metaData.strokeCount
        val note = metaData.workoutNote?.let { WorkoutNote(it) }
        val weight = response.weight?.weightGrams?.toWeightInGrams()
        val intensity = metaData.intensity
        // Stays null, not an empty list, when the response has no part results.
        val partResults = metaData.blockPartResults?.map { partResult ->
            WebWorkoutSummary.PartResult(
                partNumber = partResult.partNumber,
                elapsedTime = partResult.elapsedTimeMillis.milliseconds,
                traveledDistance = partResult.traveledDistanceMillimeters.millimeters
            )
        }

        val programInfo = findProgramInfo(response.trainingProgramEnrollmentId, enrolledPrograms)
        val trainingPlan = response.trainingPlan
        val trainingProgramElementId = response.trainingProgramElementId
        val heartRateZones = metaData.workoutZones

        return WebWorkoutSummary(
            id = workoutId,
            dateTime = dateTime,
            distance = distance,
            duration = duration,
            strokeCount = strokeCount,
            type = trainingType,
            note = note,
            weight = weight,
            intensity = intensity,
            programInfo = programInfo,
            partResults = partResults,
            trainingPlan = trainingPlan,
            trainingProgramElementId = trainingProgramElementId,
            heartRateZones = heartRateZones,
        )
    }

    // Throws NoSuchElementException when the workout references an enrollment missing from the list
    private fun findProgramInfo(
        enrollmentId: TrainingProgramEnrollmentId?,
        enrolledPrograms: List<TrainingProgramEnrollment>
    ): WebTrainingProgramInfo? =
        enrollmentId?.let {
            enrolledPrograms.first { enrollmentId == it.id }.let {
                WebTrainingProgramInfo(
                    enrollmentId = enrollmentId,
                    title = it.trainingProgram.title,
                    unenrolledAt = it.unenrolledAt,
                    completedAt = it.progress.completedAt,
                )
            }
        }

    /**
     * A response that toWorkout rejects becomes a DefaultError failure here, whereas the list
     * methods leave such entries out.
     */
    fun workoutFor(workoutId: WorkoutId): Single<Result4<WebWorkoutSummary>> =
        zip(
            workoutHistoryService.fetchWorkoutEntry(workoutId.value),
            rxSingle(context) {
                trainingProgramEnrollmentsProvider.enrollments().first()
            }
        ) { workoutEntry, enrolledPrograms ->
            workoutEntry flatMap { response ->
                enrolledPrograms flatMap { programs ->
                    toWorkout(response, programs)?.toResult() ?: RequestErrorKind.DefaultError().toFailure()
                }
            }
        }

}
