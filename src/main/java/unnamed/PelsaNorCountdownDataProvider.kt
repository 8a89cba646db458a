/*
 * Gives a lobby its fixed host details and a countdown to the session start, built on server-clock
 * ticks, and lets callers re-fetch server time for that start.
 */
package unnamed

import java.time.Duration
import java.time.Duration.ofMinutes
import java.time.Duration.ofNanos
import java.time.Duration.ofSeconds
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

class PelsaNorCountdownDataProvider(
    private val sessionKey: String?,
    private val roomName: String?,
    private val hostName: String,
    private val isHost: Boolean,
    private val sessionStartTime: ZonedDateTime,
    private val serverTimer: RxServerTimeSource,
    private val serverClock: ServerClock,
) : SessionInfoSource {

    override suspend fun loadHostInfo(): SessionInfoSource.HostInfo = SessionInfoSource.HostInfo(sessionKey, roomName, hostName, isHost)

    override fun getElapsedTime(): Flow<Duration> {
        // The tick source gets a one-second interval and a point ten minutes before the start.
        // Each tick becomes start minus now, for example 120 s at 9:58:00 for a 10:00:00 start.
        // The flow ends at the first negative value, and any error emits zero instead of failing.
        return serverClock.ticks(ofSeconds(1), sessionStartTime - ofMinutes(10)).map { now ->
            val duration = ofNanos(ChronoUnit.NANOS.between(now, sessionStartTime))
            duration
        }.takeWhile { it >= ofSeconds(0) }.catch { emit(ofSeconds(0)) }
    }

    override suspend fun refresh() {
        // Asks the server timer to fetch time for this session's start.
        serverTimer.fetchServerTime(sessionStartTime)
    }
}
