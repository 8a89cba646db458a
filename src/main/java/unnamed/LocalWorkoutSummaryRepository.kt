/*
 * Provides one observable list of workout summaries built from two database queries on the given
 * database. One query maps each row straight into a summary through toWorkoutSummary. The other
 * returns result rows that groupSummaries collapses by workoutResultId, summing distance and
 * duration. combineLatest re-merges the latest lists from both queries whenever either emits:
 * every grouped entry is kept, and local entries whose workoutId is absent are appended. The
 * combined stream is built lazily on first use, and the same Observable instance is returned on
 * every call.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import java.time.ZonedDateTime
import unnamed.WorkoutSummarySource.LocalWorkoutSummary
import pelsanor.connect.WorkoutType
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class LocalWorkoutSummaryRepository constructor(
  private val database: UserId?,
  private val workoutSummariesQueries: Database2<WorkoutSummaryQueries>,
  private val scheduler: Scheduler = Schedulers.io()
) : WorkoutSummarySource {

  /**
   * Built on the first observeWorkouts call. combineLatest emits nothing until both query streams
   * have emitted at least once.
   */
  private val summariesObservable: Lazy<Observable<List<LocalWorkoutSummary>>> = lazy {
    Observables.combineLatest(observeLocalSummaries(), observeAllSummaries()) { localSummaries, allSummaries ->
      mergeSummaries(localSummaries, allSummaries)
    }
  }

  override fun observeWorkouts(): Observable<List<LocalWorkoutSummary>> {
    return summariesObservable.value
  }

  /**
   * Merges the local [LocalWorkoutSummary] values into [allSummaries]
   * by adding the local workouts whose id isn't already present there.
   */
  private fun mergeSummaries(
    localSummaries: List<LocalWorkoutSummary>,
    allSummaries: List<LocalWorkoutSummary>
  ): List<LocalWorkoutSummary> {
    // This is a linear scan of allSummaries for each local entry. Because workoutId is nullable
    // and null equals null, a local entry without an id is dropped whenever any grouped entry also
    // lacks an id.
    val filteredLocalSummaries = localSummaries.filter { local ->
      allSummaries.none { all -> all.workoutId == local.workoutId }
    }
    // Grouped entries come first, in their original order, followed by the surviving local
    // entries.
    return allSummaries + filteredLocalSummaries
  }

  private fun groupSummaries(summaries: List<WorkoutResultSummary>): List<LocalWorkoutSummary> {
    // groupBy keeps the order in which each id first appears, and every group has at least one
    // row, so first() below cannot fail.
    return summaries.groupBy { summary -> summary.workoutResultId }
      .map { (workoutResultId, workoutResultSummaries) ->
        val firstSummary = workoutResultSummaries.first()
        // The id, date, type and program fields come only from the first row of each group, so
        // other rows in the group do not affect them.
        val workoutId = firstSummary.apiWorkoutId
        val dateCompleted = firstSummary.dateExtendedIso
        // Each row's distanceMillimeters is added to a running total that starts at zero; rows of
        // 1,000 and 2,500 millimeters give 3,500 millimeters.
        val distance =
          workoutResultSummaries.fold(0.meters) { total, entry -> total.plus(entry.distanceMillimeters) }
        val duration = workoutResultSummaries.fold(0.seconds) { total, entry ->
          total.plus(entry.elapsedTimeMillis)
        }
        val workoutType = firstSummary.workoutType
        val details = createSummaryDetails(
          enrollmentId = firstSummary.trainingProgramEnrollmentId,
          programName = firstSummary.trainingProgramName,
          unenrolledAt = firstSummary.unenrolledAt,
          workoutResultCreatedAt = firstSummary.completedAt
        )
        LocalWorkoutSummary(
          workoutResultId,
          workoutId,
          dateCompleted,
          distance,
          duration,
          workoutType,
          details
        )
      }
  }

  /**
   * Fetch the list of locally saved [LocalWorkoutSummary].
   */
  private fun observeLocalSummaries(): Observable<List<LocalWorkoutSummary>> {
    return workoutSummariesQueries.defer(scheduler) {
      // The function reference is passed as the row mapper, so each selected row's columns arrive
      // as toWorkoutSummary's parameters in that order.
      selectAllSummaries(database, ::toWorkoutSummary)
        .asObservable(scheduler)
        .mapToList()
    }
  }

  /**
   * Fetch the list of all the [LocalWorkoutSummary].
   * Entries sharing the same [LocalWorkoutId] are merged into one summary
   * whose distance and duration are the sums of the entries.
   */
  private fun observeAllSummaries(): Observable<List<LocalWorkoutSummary>> {
    return workoutSummariesQueries.defer(scheduler) {
      selectAllFromWorkoutResults(database)
        .asObservable(scheduler)
        .mapToList()
        .map { groupSummaries(it) }
    }
  }

  private fun toWorkoutSummary(
    workoutResultId: LocalWorkoutId,
    dateCompleted: ZonedDateTime,
    distanceMillimeters: Long?,
    totalDurationMillis: Long?,
    workoutId: WorkoutId?,
    workoutType: WorkoutType,
    enrollmentId: TrainingProgramEnrollmentId?,
    programName: String?,
    unenrolledAt: ZonedDateTime?,
    workoutResultCreatedAt: ZonedDateTime?
  ): LocalWorkoutSummary {
    return LocalWorkoutSummary(
      workoutResultId,
      workoutId,
      dateCompleted,
      distanceMillimeters?.millimeters ?: 0.meters,
      totalDurationMillis?.milliseconds ?: 0.seconds,
      workoutType,
      createSummaryDetails(
        enrollmentId = enrollmentId,
        programName = programName,
        unenrolledAt = unenrolledAt,
        workoutResultCreatedAt = workoutResultCreatedAt
      )
    )
  }

  private fun createSummaryDetails(
    enrollmentId: TrainingProgramEnrollmentId?,
    programName: String?,
    unenrolledAt: ZonedDateTime?,
    workoutResultCreatedAt: ZonedDateTime?
  ): LocalWorkoutSummary.TrainingProgramInfo? {
    // Both the enrollment id and the program name are needed for program info. The two timestamps
    // may stay null.
    if (enrollmentId == null || programName == null) {
      return null
    }
    return LocalWorkoutSummary.TrainingProgramInfo(
      enrollmentId,
      programName,
      unenrolledAt,
      workoutResultCreatedAt
    )
  }
}
