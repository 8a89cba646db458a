/*
 * Fetches the user's heart-rate zones from the web account service, suspending on its Rx result
 * and turning a null zones field into an empty Option.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import pelsanor.connect.web.useraccount.UserAccountService
import arrow.core.Option
import arrow.core.toOption

class WebHeartRateZoneDataProvider(private val userAccountService: UserAccountService) :
  StatsFetcher {
  override suspend fun fetch(): Result4<Option<HeartRateZones>> {
    return userAccountService.getUserAccount().map { httpTry ->
      httpTry.map { it.heartRateZones.toOption() }
    }.await()
  }
}
