package unnamed

/** Shows a workout's time in each heart-rate zone (in its details). */
interface HistoryZonesView : DisposableHost {
    fun setZones(zones: List<HeartRateZoneItem>)
}
