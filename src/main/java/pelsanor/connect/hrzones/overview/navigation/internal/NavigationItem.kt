/*
 * Defines the row kinds of the heart-rate zone list: four fixed rows that carry no data, and a
 * zone row holding its heart-rate range, percentage range and zone.
 */
package pelsanor.connect.hrzones.overview.navigation.internal

sealed class NavigationItem {
    object TitleItem : NavigationItem()
    object HeaderItem : NavigationItem()
    object DisclaimerItem : NavigationItem()
    object OverviewHttpErrorItem : NavigationItem()

    data class HeartRateZone(
        val hrRange: IntRange,
        val percentageRange: IntRange,
        val zone: Zone
    ) : NavigationItem() {
        enum class Zone {
            Z1,
            Z2,
            Z3,
            Z4,
            Z5
        }
    }
}
