/*
 * Lets numbers read as durations, such as 5.minutes. Each value is first truncated to a long, so
 * 1.9.hours gives one hour.
 */
@file:JvmName("DurationExtensions")

package unnamed

import java.time.Duration

val Number.hours: Duration
    @JvmName("hours") get() = Duration.ofHours(toLong())

val Number.minutes: Duration
    @JvmName("minutes") get() = Duration.ofMinutes(toLong())

val Number.seconds: Duration
    @JvmName("seconds") get() = Duration.ofSeconds(toLong())

val Number.milliseconds: Duration
    @JvmName("milliseconds") get() = Duration.ofMillis(toLong())
