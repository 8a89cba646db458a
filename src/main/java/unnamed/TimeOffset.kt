package unnamed

/**
 * How far this device's clock is ahead of the web service's clock, as one or more time requests
 * measured it: [offset] in milliseconds (local minus server), [delay] the round trip of the
 * request in milliseconds, and [weight] the number of equally fast requests averaged into it.
 */
data class TimeOffset @JvmOverloads constructor(
    val offset: Long,
    val delay: Long = 0,
    val weight: Int = 1
) {
    /**
     * The server read its clock somewhere within the round trip, so the offset can be off by up
     * to half of it.
     */
    val uncertainty: Long
        get() = delay / 2
}
