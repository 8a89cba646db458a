package unnamed

import io.reactivex.Observable

/** The status of the two peak-value bars: each side's bar height and its peak line, as fractions. */
interface PeakValuesStatusProvider {
    fun getStatusFlow(): Observable<Status>

    data class Status(
        val leftBarPercentage: Float,
        val leftLinePercentage: Float,
        val rightBarPercentage: Float,
        val rightLinePercentage: Float
    )
}
