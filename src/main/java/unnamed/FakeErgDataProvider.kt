/*
 * Replays a recorded rowing-machine session from a zipped app asset as typed events, one per
 * recorded line of timestamp, kind and value. A single flow unzips the asset, reads it line by
 * line, waits out the recorded gap between timestamps and then emits the matching event. `shareIn`
 * turns that into one shared upstream that runs only while something is subscribed. Each metric
 * property filters the shared stream by event subclass and unwraps the value inside it.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class FakeErgDataProvider(
    private val context: Context,
    private val scope: CoroutineScope,
) {
    /**
     * With `SharingStarted.WhileSubscribed()` and no replay, the upstream stops when the last
     * subscriber leaves. A later subscriber restarts it, so the asset is reopened and replay
     * begins again from the first line.
     */
    private val events = flow<FakeErgEvent> {
        val inputStream = context.assets.open("fake_ergometer.zip")
        val dir = ZipExtractor(context).unzip(inputStream)
        val inputs = File(dir, "fake_ergometer.txt")
        val reader = BufferedReader(InputStreamReader(FileInputStream(inputs)))
        // Each line is split on commas, giving index 0 as the uptime, index 1 as the kind and
        // index 2 as the value. Lines are read lazily inside the loop below.
        val input = reader.lineSequence().map { it.split(",") }

        // Replays the recorded events with the original spacing between their timestamps
        var previousUptime: Long? = null
        // `use` closes the reader when the loop ends, throws or is cancelled.
        reader.use { for (i in input) {
            val currentUptime = i[0].toLong()
            // The first line has no previous uptime, so it waits 0. For uptimes 1000 then 1250,
            // the second event waits 250 ms.
            delay(previousUptime?.let { currentUptime - it } ?: 0L)

            when (i[1]) {
                "stroke_count" -> emit(FakeErgEvent.StrokeCountEvent(i[2].toInt()))
                "speed_meters_per_second" -> emit(FakeErgEvent.SpeedEvent(i[2].toDoubleOrNull()?.let { Pace.fromSpeed(it) }))
                "energy_joules" -> emit(FakeErgEvent.EnergyEvent(Energy2.box(i[2].toDouble())))
                "stroke_rate_per_minute" -> emit(FakeErgEvent.StrokeRateEvent(StrokeRate(i[2].toDouble())))
                "pulses_in_the_last_twenty_five_milliseconds" -> emit(FakeErgEvent.PulseCountEvent(PulseCount(i[2].toShort())))
                "power_watts" -> emit(FakeErgEvent.PowerEvent(Power(i[2].toInt())))
                "total_distance_millimeters" -> emit(FakeErgEvent.TotalDistanceEvent(i[2].toLong().millimeters))
                else -> println("Unknown type: ${i[1]}")
            }
            // This runs for unknown kinds too, so the next gap is still measured from this line.
            previousUptime = currentUptime
        } }
    }.shareIn(scope, SharingStarted.WhileSubscribed())

    /**
     * `lazy` builds each filtered flow once, on first property access, and later reads return that
     * same instance.
     */
    private val strokeCountFlow = lazy {
        events.filterIsInstance<FakeErgEvent.StrokeCountEvent>().map { it.strokeCount }
    }

    private val strokeRateFlow = lazy {
        events.filterIsInstance<FakeErgEvent.StrokeRateEvent>().map { it.strokeRate }
    }

    // Only positive power readings are passed on
    private val powerFlow = lazy {
        events.filterIsInstance<FakeErgEvent.PowerEvent>().filter { it.power.value > 0 }.map { it.power }
    }

    private val energyFlow = lazy {
        events.filterIsInstance<FakeErgEvent.EnergyEvent>().map { it.energy }
    }

    private val totalDistanceFlow = lazy {
        events.filterIsInstance<FakeErgEvent.TotalDistanceEvent>().map { it.totalDistance }
    }

    private val speedFlow = lazy {
        events.filterIsInstance<FakeErgEvent.SpeedEvent>().map { it.speed }
    }

    private val pulseCountFlow = lazy {
        events.filterIsInstance<FakeErgEvent.PulseCountEvent>().map { it.pulseCount }
    }

    val strokeCount get() = strokeCountFlow.value
    val strokeRate get() = strokeRateFlow.value
    val power get() = powerFlow.value
    val energy get() = energyFlow.value
    val totalDistance get() = totalDistanceFlow.value
    val speed get() = speedFlow.value
    val pulseCountEvents get() = pulseCountFlow.value

    /**
     * There is one subclass per recognised kind, and the `filterIsInstance` calls above route
     * events by these classes.
     */
    sealed class FakeErgEvent {
        data class StrokeRateEvent(val strokeRate: StrokeRate) : FakeErgEvent()
        data class StrokeCountEvent(val strokeCount: Int) : FakeErgEvent()
        data class TotalDistanceEvent(val totalDistance: Distance) : FakeErgEvent()
        data class SpeedEvent(val speed: Pace?) : FakeErgEvent()
        data class PowerEvent(val power: Power) : FakeErgEvent()
        data class EnergyEvent(val energy: Energy2) : FakeErgEvent()
        data class PulseCountEvent(val pulseCount: PulseCount) : FakeErgEvent()
    }
}
