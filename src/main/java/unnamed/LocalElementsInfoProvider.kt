/*
 * Exposes, for one training program enrollment, a stream of per-workout element info built from
 * two query results. One result is grouped and summed per workout. The other is mapped row by row.
 * Both queries run on the given scheduler, which defaults to io. The first list wins, and rows
 * from the second list are appended only for workouts it lacks.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.time.Duration
internal class LocalElementsInfoProvider @JvmOverloads constructor(
  private val strokesQueries: UserId?,
  private val trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
  private val workoutsQueries: Database2<TrainingProgramEnrollmentQueries>,
  private val scheduler: Scheduler = Schedulers.io()
) : LocalElementSource {
  /**
   * Built lazily once, and every caller of observeElements gets this same observable.
   * combineLatest emits only after both sources have emitted, then again on each new emission from
   * either. Example: if the workout list holds A and B and the stroke list holds B and C, the
   * result is A and B from the first list, then C.
   */
  private val elementInfos by lazy {
    Observable
      .combineLatest(
        loadWorkoutElementInfos(),
        loadStrokeElementInfos()
      ) { t1, t2 -> t1.mergeMissingElements(t2) }
  }

  override fun observeElements(): Observable<List<LocalElementSource.LocalElementInfo>> =
    elementInfos

  /**
   * Each returned row is mapped through toLocalElementInfoFromStrokes, so no grouping is applied
   * here.
   */
  private fun loadStrokeElementInfos() = workoutsQueries.defer(scheduler) {
    getEnrollmentsMapped(
      trainingProgramEnrollmentId,
      strokesQueries,
      ::toLocalElementInfoFromStrokes
    )
      .asObservable(scheduler)
      .mapToList()
  }

  /**
   * Rows here can repeat a workout, so they are collapsed per workout before being combined.
   */
  private fun loadWorkoutElementInfos() = workoutsQueries.defer(scheduler) {
    getEnrollmentInfo(
      trainingProgramEnrollmentId,
      strokesQueries
    )
      .asObservable(scheduler)
      .mapToList()
      .map { list -> list.groupWorkoutElements() }
  }

  /**
   * A null elapsed time or distance falls back to zero, so a workout with no recorded data still
   * yields an element. For example, 90000 ms becomes 90 seconds.
   */
  private fun toLocalElementInfoFromStrokes(
    workoutId: LocalWorkoutId,
    remoteWorkoutId: WorkoutId?,
    remoteElementId: TrainingProgramElementId,
    travelledDistance: Long?,
    elapsedTimeMillis: Long?
  ) = LocalElementSource.LocalElementInfo(
    remoteElementId,
    workoutId,
    remoteWorkoutId,
    elapsedTimeMillis?.let(Duration::ofMillis)
      ?: Duration.ofSeconds(0),
    travelledDistance?.millimeters
      ?: 0.millimeters
  )

  // Appends the elements of otherList whose workout is not yet present in this list
  private fun List<LocalElementSource.LocalElementInfo>.mergeMissingElements(
    otherList: List<LocalElementSource.LocalElementInfo>
  ) = this + otherList.filter { element ->
    none { existing -> element.workoutId == existing.workoutId }
  }

  /**
   * groupBy keeps keys in order of first appearance. Program details and the remote workout id
   * come from the first row of each group, while time and distance are summed. Example: two rows
   * for one workout with 30 s and 45 s give 75 s.
   */
  private fun List<WorkoutElementInfo>.groupWorkoutElements() = groupBy { it.workoutId }
    .map { (workoutId, elements) ->
      val firstElement = elements.first()
      LocalElementSource.LocalElementInfo(
        firstElement.programDetails,
        workoutId,
        firstElement.remoteWorkoutId,
        elements.fold(
          initial = Duration.ofSeconds(0),
          operation = { acc, element -> acc.plus(element.elapsedTime) }
        ),
        elements.fold(
          initial = 0.millimeters,
          operation = { acc, element -> acc + element.distance }
        )
      )
    }
}
