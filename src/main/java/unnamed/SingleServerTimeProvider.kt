package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Maybe

class SingleServerTimeProvider(
        private val serverTimeApi: ServerTimeSource,
        private val nowProvider: TimeSource = SystemClock,
        private val scheduler: Scheduler = Schedulers.io()
) : ServerTimeProvider {

    /**
     * Defer takes a fresh start time and makes a new request for each subscription. Lazy only
     * builds the observable once.
     */
    override val serverTimes by lazy {
        Maybe.defer {
            buildServerTimes()
        }.toObservable()
    }

    private fun buildServerTimes(): Maybe<ServerTimeInfo> {
        val requestStartMillis = nowProvider()

        return rxSingle(scheduler.asCoroutineDispatcher()) {
            // The request runs on a dispatcher backed by the given scheduler.
            serverTimeApi.fetchServerTime()
        }
                .filter {
                    // Non-success results complete empty and emit no time.
                    it is ServerTimeSource.ServerTimeResult.Success
                }
                .map {
                    (it as ServerTimeSource.ServerTimeResult.Success).serverTimeMillis
                }
                .map { serverTimeMillis ->
                    val responseMillis = nowProvider()
                    // With a request start of 1000, a response at 1200 and a server time of 1050,
                    // the latency is 200 and the offset is 1200 - 1050 + 100 = 250.
                    val latency = responseMillis - requestStartMillis
                    ServerTimeInfo(
                            responseMillis - serverTimeMillis + latency / 2,
                            latency
                    )
                }
    }
}
