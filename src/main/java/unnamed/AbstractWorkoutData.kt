/*
 * Holds one timestamped workout sample; every metric defaults to null, except active, which
 * defaults to false.
 */
package unnamed

import java.time.ZonedDateTime

abstract class AbstractWorkoutData {

    abstract val timestamp: ZonedDateTime

    open val calories: Int? = null

    open val strokes: Int? = null

    open val cadence: Int? = null

    open val heartRate: Int? = null

    open val watts: Int? = null

    open val active: Boolean? = false
}
