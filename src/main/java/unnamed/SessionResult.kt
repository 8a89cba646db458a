/*
 * Session totals of elapsed time, traveled distance and stroke count.
 */
package unnamed

data class SessionResult2(
    val totalElapsedTime: Duration2,
    val totalTraveledDistance : Distance,
    val totalStrokeCount: Int
)
