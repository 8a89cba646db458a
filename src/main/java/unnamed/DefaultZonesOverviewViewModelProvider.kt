/*
 * Builds the rows of the heart-rate zones overview: a title and header, then either five zone rows
 * and a disclaimer when the fetch succeeds, or one error row when it fails. Each zone row carries
 * its heart-rate range and that range as whole percentages of maximum heart rate.
 */
package unnamed

import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.DisclaimerItem
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeaderItem
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone.Z1
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone.Z2
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone.Z3
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone.Z4
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.HeartRateZone.Zone.Z5
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.OverviewHttpErrorItem
import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem.TitleItem
import kotlin.ranges.IntRange

class DefaultZonesOverviewViewModelProvider(
    private val heartRateZoneDataProvider: StatsFetcher
) : ZonesOverviewViewModelProvider {
    override suspend fun viewModels(): List<NavigationItem> {
        // TitleItem and HeaderItem lead the list whatever the fetch returns.
        val items = mutableListOf<NavigationItem>(TitleItem, HeaderItem)
        // A Success with no value (orNull gives null) falls back to HeartRateZones.default, so
        // zone rows are still shown; only a Failure swaps them for the error row.
        when (val data = heartRateZoneDataProvider.fetch()) {
            is Result4.Success -> items.addAll(buildZones(data.value.orNull() ?: HeartRateZones.default))
                .also { items.add(DisclaimerItem) }
            is Result4.Failure -> items.add(OverviewHttpErrorItem)
        }.also { return items }
    }

    /**
     * Adjacent zones share their boundary: zone 2 starts at zone1's value, zone 3 at zone2's, and
     * so on, with zone 1 starting at 0 and zone 5 open-ended up to Int.MAX_VALUE.
     */
    private fun buildZones(heartRateZones: HeartRateZones): List<HeartRateZone> {

        val zoneOne = heartRateZones.let { zones ->
            0..zones.zone1
        }.asPercentageOfMaxHr(heartRateZones, Z1)

        val zoneTwo = heartRateZones.let { zones ->
            zones.zone1..zones.zone2
        }.asPercentageOfMaxHr(heartRateZones, Z2)

        val zoneThree = heartRateZones.let { zones ->
            zones.zone2..zones.zone3
        }.asPercentageOfMaxHr(heartRateZones, Z3)

        val zoneFour = heartRateZones.let { zones ->
            zones.zone3..zones.zone4
        }.asPercentageOfMaxHr(heartRateZones, Z4)

        val zoneFive = heartRateZones.let { zones ->
            zones.zone4..Int.MAX_VALUE
        }.asPercentageOfMaxHr(heartRateZones, Z5)

        return listOf(zoneOne, zoneTwo, zoneThree, zoneFour, zoneFive)
    }

    companion object {

        private fun IntRange.asPercentageOfMaxHr(
            hrRanges: HeartRateZones,
            zone: Zone
        ): HeartRateZone {
            // The percentages use integer division, which truncates: with maxHr 190, the range
            // 114..133 gives 11400/190 = 60 and 13300/190 = 70, so 60..70.
            return HeartRateZone(
                this,
                start.times(100).div(hrRanges.maxHr)..if (this.endInclusive == Int.MAX_VALUE) {
                    // The open-ended zone 5 is capped at 100 and not computed, because
                    // Int.MAX_VALUE times 100 would overflow an Int.
                    100
                } else {
                    this.endInclusive.times(100).div(hrRanges.maxHr)
                },
                zone
            )
        }
    }
}
