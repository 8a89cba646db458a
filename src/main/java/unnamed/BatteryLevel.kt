/*
 * Holds a battery percentage that is clamped into 0..100 and compared by value.
 */
package unnamed

class BatteryLevel private constructor(val level: Int) {
    companion object {
        /**
         * Clamps instead of rejecting: create(130) gives 100.
         */
        fun create(level: Int): BatteryLevel = BatteryLevel(level.coerceIn(0, 100))
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (BatteryLevel::class.java != other?.javaClass) false
        else level == (other as BatteryLevel).level
    override fun hashCode(): Int = level
    override fun toString(): String = "BatteryLevel($level%)"
}
