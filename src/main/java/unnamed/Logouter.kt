package unnamed

/** Logs the user of this device out. */
interface Logouter {
    suspend fun logout()
}
