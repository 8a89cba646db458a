package unnamed

import io.reactivex.Observable

/** The status of the two peak-value bars: each side's bar height and its peak line, as fractions. */
interface StatusProvider2 {
    fun getStatusFlow(): Observable<Status2>

    data class Status2(
        val leftBarPercentage: Float,
        val leftLinePercentage: Float,
        val rightBarPercentage: Float,
        val rightLinePercentage: Float
    )
}
