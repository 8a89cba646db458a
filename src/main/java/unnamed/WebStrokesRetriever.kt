package unnamed

import io.reactivex.Single
import java.time.Duration
import pelsanor.connect.web.history.internal.WorkoutHistoryService

/**
 * Fetches a remote workout's recorded data points and turns each into a stroke, numbered from 1
 * in the order the server sends them. Missing values fall back to zero where the stroke needs one.
 */
class WebStrokesRetriever(private val workoutHistoryService: WorkoutHistoryService) {

    fun fetchStrokes(workoutId: WorkoutId): Single<Result4<List<PersistableStroke>>> =
        HttpTryExtensionsKt.mapSingleHttpTry(workoutHistoryService.fetchChunks(workoutId.value)) { chunks ->
            chunks.mapIndexed { index, chunk ->
                PersistableStroke(
                    strokeNumber = index + 1,
                    distanceTraveled = (chunk.metersDriven ?: 0.0).meters,
                    strokeRate = StrokeRate(chunk.strokeRate ?: 0.0),
                    elapsedTime = Duration.ofMillis(((chunk.secondsPassed ?: 0.0) * 1000).toLong()),
                    speed = chunk.speedMetersPerSecond?.let { Pace.fromSpeed(it) },
                    energy = Energy2(chunk.energyJoules ?: 0.0),
                    heartRate = chunk.heartRate?.let { HeartRate(it) },
                    power = chunk.powerWatts?.let { Power(it) },
                )
            }
        }
}
