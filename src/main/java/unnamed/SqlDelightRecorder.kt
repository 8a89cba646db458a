/*
 * Records a workout into the database from segment callbacks. Each progress event writes a row
 * that joins the event's values with the latest values of four eagerly shared flows. Segment start
 * stores a pending snapshot. That snapshot's totals are written after each progress row, on reset,
 * and once more when the scope is cancelled. Segment end clears the snapshot and writes its own
 * totals. All writes run in coroutines launched in the injected scope.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SqlDelightRecorder(
    private val workoutIdProvider: WorkoutIdProvider,
    private val database: Database2<TrainingDatabase>,
    private val ergDataProvider: ErgDataProvider,
    private val heartRateDataProvider: HeartRateDataProvider,
    private val scope: CoroutineScope,
) : SegmentListener {

    private val recordWriter = database.strokesQueries()
    private val resultWriter = database.workoutResultsQueries()

    private var pendingSnapshot: SessionSnapshot? = null

    /**
     * The provider is asked only on first use, so every later write reuses that one id.
     */
    private val workoutId by lazy {
        AppLogger.logVerbose("SqlDelightRecorder", "Requesting workout id")
        val id = workoutIdProvider.currentWorkoutId()
        AppLogger.logVerbose("SqlDelightRecorder", "Using $id")
        id
    }

    /**
     * Eager sharing starts collecting at construction, so value always holds the newest emission,
     * or StrokeRate(0.0) until the first one arrives.
     */
    private val strokeFlow: StateFlow<StrokeRate> = ergDataProvider.strokeRate()
        .asFlow()
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            StrokeRate(0.0)
        )

    /**
     * Absent values are mapped to null, so rows written before any reading, or while none is
     * present, carry null here and for heart rate.
     */
    private val ergDataFlow: StateFlow<Pace?> = ergDataProvider.pace()
        .asFlow()
        .map { it.orNull() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val heartRateFlow: StateFlow<HeartRate?> = heartRateDataProvider.observeHeartRate()
        .asFlow()
        .map { it.orNull() }
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val metricsFlow: StateFlow<Power?> = ergDataProvider.power()
        .asFlow()
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            Power(0)
        )

    init {
        // Persists the latest pending snapshot once the scope is cancelled.
        scope.launch {
            // The coroutine suspends here until the scope is cancelled. Its finally block then
            // runs the last snapshot write.
            try {
                awaitCancellation()
            } finally {
                // NonCancellable lets the suspending write finish even though the surrounding
                // scope is already cancelled.
                withContext(NonCancellable + Dispatchers.IO) {
                    storeMostRecentResult()
                }
            }
        }
    }

    override fun onSegmentStart(strokes: Int, elapsedTime: Duration2, distance: Double) {
        pendingSnapshot = SessionSnapshot(strokes, elapsedTime, distance)
    }

    override fun onReset() {
        scope.launch {
            withContext(Dispatchers.IO) {
                storeMostRecentResult()
            }
        }
    }

    override fun onSegmentEnd(
        strokes: Int,
        elapsedTime: Duration2,
        distance: Double,
    ) {
        // The snapshot is cleared before anything is launched, so later snapshot writes from
        // reset, cancellation or pending progress coroutines write nothing.
        pendingSnapshot = null

        scope.launch {
            resultWriter.withDatabase(coroutineContext) { callback ->
                AppLogger.logVerbose(
                    "SqlDelightRecorder",
                    "Storing final result for workout with id $workoutId"
                )
                callback.onTotalsUpdated(
                    workoutId,
                    strokes.toLong(),
                    DurationConversions.toJavaDuration(elapsedTime),
                    Distance.of(distance)
                )
            }
        }
    }

    override fun onSegmentProgress(
        strokes: Int,
        totalElapsedTime: Duration2,
        distance: Double,
        energy: Double,
    ) {
        scope.launch {
            recordWriter.withDatabase(coroutineContext) { callback ->
                callback.start(
                    workoutId,
                    strokes,
                    Distance.of(distance),
                    strokeFlow.value,
                    DurationConversions.toJavaDuration(totalElapsedTime),
                    ergDataFlow.value,
                    Energy2.box(energy),
                    heartRateFlow.value,
                    metricsFlow.value
                )
            }

            // This writes the totals captured at segment start, not this event's arguments.
            storeMostRecentResult()
        }
    }

    private suspend fun storeMostRecentResult() {
        // If there is no pending snapshot, nothing is written.
        pendingSnapshot?.let { snapshot ->
            resultWriter.withDatabase(coroutineContext) { callback ->
                callback.onTotalsUpdated(
                    workoutId,
                    snapshot.strokes.toLong(),
                    DurationConversions.toJavaDuration(snapshot.elapsedTime),
                    Distance.of(snapshot.distance)
                )
            }
        }
    }

    /**
     * Holds the strokes, time and distance passed to onSegmentStart until they are written or
     * cleared.
     */
    private class SessionSnapshot(
        val strokes: Int,
        val elapsedTime: Duration2,
        val distance: Double,
    )
}
