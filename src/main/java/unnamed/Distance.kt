/*
 * Wraps a length stored as a Double in picometres and converts it by repeated division by 1000:
 * millimetres divide by 10^9 and metres by 10^12. Arithmetic, ordering and formatting go through
 * companion helpers, while equality and hashing use the raw Double. The Number extensions at the
 * end build values from metres or millimetres.
 */
package unnamed

import java.time.Duration
import kotlin.math.abs

// The raw value is kept in picometres
class Distance(val value: Double) : Comparable<Distance> {
    val meters: Double
        get() = toMeters(value)

    val millimeters: Double
        get() = toBaseUnits(value)

    /** The raw value (picometres), whole. */
    fun toLong(): Long = value.toLong()

    fun toDouble(): Double = value

    /**
     * The helper scales both operands down by a million, sums them and scales back, so the result
     * is again in picometres, up to Double rounding.
     */
    operator fun plus(other: Distance): Distance = Distance(plus(value, other.value))

    operator fun minus(other: Distance): Distance = Distance(minus(value, other.value))

    /** How many times [other] fits in this distance, e.g. 0.5 for half of it. */
    fun ratioTo(other: Distance): Double = divide(value, other.value)

    /** The pace of covering this distance in the given time. */
    fun paceFor(duration: Duration): Pace = Pace(duration.toMillis() / 1000.0 * 500 / meters)

    /**
     * Orders by the millimetre value of each side.
     */
    override fun compareTo(other: Distance): Int {
        return compareValue(other.value)
    }

    /**
     * Equal only to another Distance with exactly the same raw Double, matching hashCode, which
     * hashes that Double.
     */
    override fun equals(other: Any?): Boolean {
        return equalsValue(value, other)
    }

    fun compareValue(d: Double): Int {
        return compareMeters(value, d)
    }

    override fun hashCode(): Int {
        return hash(value)
    }

    override fun toString(): String {
        return format(value)
    }

    companion object {
        @JvmStatic
        fun format(d: Double): String {
            val n = abs(toMeters(d))
            // Metres are printed only above one metre in absolute size; e.g. 2.meters holds 2e12
            // and prints 2.0m, while 500.millimeters holds 5e11, is 0.5 m, and prints 500.0mm.
            return if (n > 1.0) {
                toMeters(d).toString() + 'm'
            } else {
                (toBaseUnits(d)).toString() + "mm"
            }
        }

        @JvmStatic
        fun of(d: Double): Distance {
            return Distance(d)
        }

        @JvmStatic
        fun toMeters(d: Double): Double {
            return toBaseUnits(d) / 1000.0
        }

        // millimetres
        fun toBaseUnits(d: Double): Double {
            return scaleByMillionth(d) / 1000.0
        }

        fun scaleByMillionth(d: Double): Double {
            return scaleByThousandth(d) / 1000.0
        }

        fun scaleByThousandth(d: Double): Double {
            return d / 1000.0
        }

        fun wrap(d: Double): Double {
            return identity(d)
        }

        fun identity(d: Double): Double {
            return d
        }

        @JvmStatic
        fun plus(d1: Double, d2: Double): Double {
            return wrap((scaleByMillionth(d1) + scaleByMillionth(d2)) * 1000.0 * 1000.0)
        }

        @JvmStatic
        fun minus(d1: Double, d2: Double): Double {
            return wrap((scaleByMillionth(d1) - scaleByMillionth(d2)) * 1000.0 * 1000.0)
        }

        fun compareMeters(d1: Double, d2: Double): Int {
            return toBaseUnits(d1).compareTo(toBaseUnits(d2))
        }

        fun equalsMeters(d1: Double, d2: Double): Boolean {
            return d1 == d2
        }

        /**
         * Divides millimetre values; a zero divisor gives an infinite or NaN ratio, as Double
         * division does.
         */
        fun divide(d1: Double, d2: Double): Double {
            return toBaseUnits(d1) / toBaseUnits(d2)
        }

        fun hash(d: Double): Int {
            return d.hashCode()
        }

        fun equalsValue(d: Double, o: Any?): Boolean {
            if (o !is Distance) {
                return false
            }
            val d1: Double = o.value
            return if (d != d1) {
                false
            } else {
                true
            }
        }
    }
}

/**
 * Scales metres up by 10^12 into picometres; e.g. 3.meters holds 3e12.
 */
val Number.meters: Distance
    get() = Distance(toDouble() * 1000.0 * 1000.0 * 1000.0 * 1000.0)

val Number.millimeters: Distance
    get() = Distance(toDouble() * 1000.0 * 1000.0 * 1000.0)
