package unnamed

import java.time.ZonedDateTime

/** Starts a rowing-together session from the host's lobby and gives the start time on the server. */
interface LobbySessionStarter {
    suspend fun startSession(): ZonedDateTime
}
