/*
 * Pushes one user's live workout values to Firestore. Three independent pipelines forward stroke
 * rate, pace as a nullable speed, and distance produced from session speed callbacks. Each
 * pipeline runs until the given scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

/**
 * Records session data and sends it to Google's firestore
 */
class FirestoreRowingTogetherSessionRecorder(
    private val userId: UserId,
    private val ergDataProvider: ErgDataProvider,
    private val sessionManager: WorkoutSession,
    private val firestore: RowingTogetherFirestore,
) {

    /**
     * Returns right away after launching three coroutines, and calling it again launches another
     * set that writes the same values a second time.
     */
    fun launchIn(scope: CoroutineScope) {
        ergDataProvider.strokeRate().asFlow()
            .onEach { firestore.updateStrokeRate(userId, it) }
            .launchIn(scope)
        ergDataProvider.pace().asFlow()
            .onEach { firestore.updateSpeed(userId, it.orNull()) }
            .launchIn(scope)
        totalTraveledDistance()
            .onEach { firestore.updateDistance(userId, it) }
            .launchIn(scope)
    }

    private fun totalTraveledDistance(): Flow<Distance> {
        // The listener is registered only when the flow is collected. awaitClose keeps the flow
        // open until the collector stops, and then cancels the registration so no callbacks
        // outlive collection.
        return channelFlow {
            val listener = TraveledDistanceListener(channel)
            val registration = sessionManager.addListener(listener)
            awaitClose {
                registration.cancel()
            }
        }
    }

    private class TraveledDistanceListener(
        private val channel: SendChannel<Distance>,
    ) : WorkoutSession.WorkoutListener {
        override fun onSpeed(speediMeterPerSecond: Double) {
            val distanceMeter = Distance.of(speediMeterPerSecond)
            // trySendBlocking blocks the callback thread while the channel buffer is full, so a
            // value is not dropped under backpressure.
            channel.trySendBlocking(distanceMeter)
        }
    }

}
