/*
 * Builds one chain of time objects around a server time source: requests pass through a burst
 * limiter, offsets are held in one repository, and both the clock and the update stream read from
 * that same repository.
 */
package unnamed

import java.time.Duration

/**
 * Time synchronisation state including limits on server time requests.
 */
class ServerTimeSync @JvmOverloads constructor(
    serverTimeService: ServerTimeSource,
    burstLimit: Int = 5,
    burstInterval: Duration = Duration.ofMinutes(5)
) {
  val burstLimiter = ServerTimeBurstSource(
      SingleServerTimeProvider(serverTimeService), burstLimit, burstInterval)
  val serverTimeRepository: ItemsProvider<TimeOffset> = ServerTimeRepository(
      ServerTimeOffsetProvider(DelegatingStateProvider(burstLimiter)))
  val timeState = ServerClock(ServerTickSource(serverTimeRepository))
  val timeUpdates = RxServerTimeSource(ServerTimeDelayer(serverTimeRepository))
}
