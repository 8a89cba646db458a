package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * Stateless data type for the block of an interval workout being rowed, shown as block number over
 * block count; its key is "workoutblock".
 */
object WorkoutBlockType : ValueFormatter2 {
    @JvmField
    val KEY = DataView2("workoutblock")

    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String =
        resources.getString(R.string.history_details_interval_blocks)

    /** Pairs this type with the stream of positions in the workout. */
    fun create(block: Observable<BlockData>) = MetricValue(this, ViewDataHolder(block))
}
