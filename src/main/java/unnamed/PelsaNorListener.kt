package unnamed

import java.time.Duration

/** What a PelsaNor ergometer reports over its line protocol, one callback per kind of reading. */
interface PelsaNorListener {
    fun onStart()

    fun onEnd()

    fun onPing()

    fun onDistance(distance: Distance)

    fun onPace(pace: Pace)

    /** The number of strokes rowed so far. */
    fun onSpeed(strokeCount: Int)

    fun onPower(power: Power)

    fun onWorkoutTime(duration: Duration)

    fun onEnergy(energy: Energy2)

    fun onPulseCount(pulseCount: PulseCount)

    fun onStrokeRate(strokeRate: StrokeRate)

    fun onHeartRate(heartRate: HeartRate?)

    fun onRestTime(duration: Duration)

    fun onOk()

    fun onWriteReady()

    fun onError()

    fun onModel(model: UsbProtocol.Model, version: String)
}
