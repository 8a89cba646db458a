@file:JvmName("TimeOffsets")

package unnamed

import io.reactivex.Scheduler
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/** The server's time at the given local time. */
fun TimeOffset.correct(localTime: ZonedDateTime): ZonedDateTime = localTime.minusNanos(TimeUnit.MILLISECONDS.toNanos(offset))

/** The scheduler's clock as a local date and time. */
fun Scheduler.now(): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(now(TimeUnit.MILLISECONDS)), ZoneId.systemDefault())
