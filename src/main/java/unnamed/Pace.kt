/*
 * Holds a pace as seconds per 500 meters and converts it to and from a speed in meters per second.
 */
package unnamed

/**
 * A pace, kept as the seconds needed for 500 meters.
 */
data class Pace(val secondsPer500m: Double) {

    constructor(secondsPer500m: Int) : this(secondsPer500m.toDouble())

    fun speedMetersPerSecond(): Double {
        // For example, 120 s gives about 4.17 m/s, and a zero pace reports 0 rather than infinity.
        return if (secondsPer500m != 0.0) (500 / secondsPer500m) else 0.0
    }

    override fun toString(): String {
        return "${speedMetersPerSecond()}m/s"
    }

    companion object Factory {
        fun fromSpeed(v: Number): Pace {
            val secondsPerMeter = 1 / v.toDouble()
            val secondsPer500m = secondsPerMeter * 500
            return Pace(secondsPer500m)
        }
    }
}
