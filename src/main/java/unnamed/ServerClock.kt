package unnamed

import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The server's time, read at a steady pace. */
class ServerClock(private val tickSource: ServerTickSource) {

    /** The server's time every [period], aligned to [startAt]. */
    fun ticks(period: Duration, startAt: ZonedDateTime): Flow<ZonedDateTime> =
        tickSource.ticks(period.toMillis(), TimeUnit.MILLISECONDS, Schedulers.computation(), startAt).asFlow()
}
