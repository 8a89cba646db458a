package unnamed

/** Stores the user's heart-rate zones. */
interface HeartRateZoneSaver {
    suspend fun save(zones: HeartRateZones): Result4<Unit>
}
