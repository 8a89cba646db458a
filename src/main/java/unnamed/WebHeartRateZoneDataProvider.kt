package unnamed

import kotlinx.coroutines.rx2.await
import pelsanor.connect.web.useraccount.UserAccountService
import arrow.core.Option

class WebHeartRateZoneDataProvider(private val userAccountService: UserAccountService) :
  ProviderInterface {
  override suspend fun userHeartRateZoneData(): Result<Option<HeartRateZones>> {
    // HTTP failures pass through unchanged; a missing zone value becomes an empty Option.
    return userAccountService.getUserAccount().map { httpTry ->
      httpTry.map { it.heartRateZones.toOption() }
    }.await()
  }
}
