package unnamed

/**
 * A PelsaNor ergometer's commands. Each request asks for one reading, which arrives through the
 * subscribed listeners.
 */
interface PelsaNor {
    /** Asks for the distance. */
    fun requestDeviceInfo()

    /** Asks for the stroke rate. */
    fun resetDevice()

    /** Asks for the energy. */
    fun requestTotals()

    /** Asks for the pace. */
    fun requestStatus()

    /** Asks for the heart rate. */
    fun requestDragFactor()

    /** Asks for the power. */
    fun requestHeartRate()

    /** Asks for the stroke count. */
    fun requestWorkoutTime()

    fun subscribe(callback: PelsaNorListener)

    fun unsubscribe(callback: PelsaNorListener)
}
