/*
 * Estimates the offset between the local clock and the server clock from one server time request.
 * serverTimes is created lazily and deferred, so each subscription starts a new request and
 * records its own start time. A non-success result emits nothing and the stream completes empty.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Maybe
import io.reactivex.Observable

class SingleServerTimeProvider(
        private val serverTimeApi: ServerTimeSource,
        private val nowProvider: TimeSource = WallClockTimeSource.INSTANCE,
        private val scheduler: Scheduler = Schedulers.io()
) : StateProvider {

    /**
     * Deferral takes the start timestamp at subscription time rather than when the property is
     * first read.
     */
    val serverTimes: Observable<TimeOffset> by lazy {
        Maybe.defer {
            buildServerTimes()
        }.toObservable()
    }

    override fun stateStream(): Observable<TimeOffset> = serverTimes

    private fun buildServerTimes(): Maybe<TimeOffset> {
        val requestStartMillis = nowProvider()

        return rxSingle(scheduler.asCoroutineDispatcher()) {
            // The request runs on a dispatcher backed by the given scheduler.
            serverTimeApi.fetchServerTime()
        }
                .filter {
                    it is ServerTimeSource.ServerTimeResult.Success
                }
                .map {
                    (it as ServerTimeSource.ServerTimeResult.Success).serverTimeMillis
                }
                .map { serverTimeMillis ->
                    val responseMillis = nowProvider()
                    // With a request start of 1000, a response at 1200 and a server time of 1050,
                    // the latency is 200 and the offset is 1200 - 1050 - 100 = 50.
                    val latency = responseMillis - requestStartMillis
                    // Subtracting half the round trip treats the server time as read midway
                    // between request and response.
                    TimeOffset(
                            responseMillis - serverTimeMillis - latency / 2,
                            latency
                    )
                }
    }
}
