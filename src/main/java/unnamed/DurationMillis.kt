package unnamed

import java.time.Duration

/** This duration in whole milliseconds. */
fun Duration.toMillisValue(): Long = toMillis()
