/*
 * Saves heart-rate zones through the account service. It sends the four zone boundaries followed
 * by the maximum heart rate as one ordered list, and suspends until the Rx result arrives.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import pelsanor.connect.web.useraccount.UserAccountService

class WebHeartRateZoneDataSaver(
    private val userAccountService: UserAccountService,
) : HeartRateZoneSaver {

    override suspend fun save(zones: HeartRateZones): Result4<Unit> {
        return userAccountService.updateHeartRateZones(
            UserAccountService.HeartRateZoneDataRequest(
                listOf(
                    zones.zone1,
                    zones.zone2,
                    zones.zone3,
                    zones.zone4,
                    zones.maxHr
                )
            )
        ).await()
    }
}
