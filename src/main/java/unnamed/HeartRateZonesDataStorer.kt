package unnamed

/** Stores a user's heart rate zones. */
interface HeartRateZonesDataStorer {
    fun store(userId: UserId, zones: HeartRateZones?)
}
