/*
 * Base for measurements that convert a double into a new Measurement; initial() supplies the
 * UnitTimeScale singleton.
 */
package unnamed

abstract class Measurement {
    abstract fun convert(value: Double): Measurement

    companion object {
        fun initial(): Measurement {
            return UnitTimeScale.INSTANCE
        }
    }
}
