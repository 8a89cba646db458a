/*
 * Replays heart rate samples from an app asset, timing each emission by the file's timestamps.
 * Each line is split on commas, with column 0 read as a Long and column 2 as a Short, and an
 * unparsable column 2 emits null.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class FakeHeartRateDataProvider(private val context: Context, private val scope: CoroutineScope) {
    /**
     * Sharing starts with the first subscriber and stops after the last one leaves, and a later
     * subscriber restarts from the first line.
     */
    val heartRate: SharedFlow<HeartRate?> =
            flow {
                BufferedReader(InputStreamReader(context.assets.open("fake_heartrate.txt")))
                    .use { reader -> reader
                    .lineSequence()
                    .map { it.split(",") }
                    .fold<List<String>, Long?>(null) { lastValue, next ->
                        val curr = next[0].toLong()
                        // The wait is the gap from the previous column 0 in milliseconds, or zero
                        // for the first line: "1000,a,72" then "1500,a,75" emits 72 at once and 75
                        // after 500 ms.
                        val delay = if (lastValue != null) curr - lastValue else 0
                        delay(delay)
                        emit(next[2].toShortOrNull()?.let { HeartRate(it) })
                        curr
                    }
                    }
            }
                .shareIn(scope, SharingStarted.WhileSubscribed())
}
