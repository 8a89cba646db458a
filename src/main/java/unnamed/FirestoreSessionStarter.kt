package unnamed

import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

/**
 * Implementation of [LobbySessionStarter] which is using [RowingTogetherFirestore] and [ItemsProvider] for [ServerTime] to insert
 * the current session's start time [ServerTime] to [RowingTogetherFirestore] and return the respective [ZonedDateTime]
 * to start the session's countdown to
 */
internal class FirestoreSessionStarter(
    serverTimeProvider: ItemsProvider<TimeOffset>,
    private val rowingTogetherFirestore: RowingTogetherFirestore,
    scope: CoroutineScope
) : LobbySessionStarter {
    /**
     * Eagerly with a replay of 1 starts collecting at construction, so startSession usually finds
     * a cached server time instead of waiting for the first emission.
     */
    private val serverTimeState = serverTimeProvider.items
        .shareIn(scope, Eagerly, 1)
    override suspend fun startSession(): ZonedDateTime {
        val perfectServerTime = serverTimeState.first()
        // The start is ten seconds ahead of the local clock to leave room for a countdown, e.g.
        // now 12:00:00 gives 12:00:10 before toServerTime converts it.
        val timeNow10Secs = ZonedDateTime.now().plus(10.seconds.toJavaDuration())
        val startTime = perfectServerTime.correct(timeNow10Secs)
        rowingTogetherFirestore.setStartTime(startTime)
        return startTime
    }
}
