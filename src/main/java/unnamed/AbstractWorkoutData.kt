package unnamed

import java.time.ZonedDateTime

abstract class AbstractWorkoutData {

    abstract val timestamp: ZonedDateTime

    open var calories: Int? = null

    open var strokes: Int? = null

    open var cadence: Int? = null

    open var heartRate: Int? = null

    open var watts: Int? = null

    /**
     * Defaults to false rather than null, unlike the metric fields above.
     */
    open val active: Boolean? = false
}
