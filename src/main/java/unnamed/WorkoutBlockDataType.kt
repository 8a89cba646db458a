package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * Stateless data type for the interval being rowed within its block, shown as interval number over
 * the block's interval count; its key is "workoutblockinterval".
 */
object WorkoutBlockDataType : ValueFormatter2 {
    @JvmField
    val KEY = DataView2("workoutblockinterval")

    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String = resources.getString(R.string.intervals)

    /** Pairs this type with the stream of positions in the workout. */
    fun create(block: Observable<BlockData>) = MetricValue(this, IntervalBlockViewData(block))
}
