package unnamed

import android.content.res.Resources
import java.time.Duration

/**
 * Adapts a distance block to the stepper: the stepped value is the block's repeat count, the block
 * number only labels it.
 */
data class DistanceBlockItem(
    val distance: Distance,
    val restDuration: Duration,
    val repetitions: Int,
    val blockNumber: Int,
) : StepperValue {

    override fun getTitle(resources: Resources): String = resources.getString(R.string.distance)

    override fun getSummary(resources: Resources): String = DurationFormatter2.instance.format2(restDuration)

    override fun isUnlimited(): Boolean = StepperValue.StepperDefaults.canDecrement(this)

    override fun isEditable(): Boolean = StepperValue.StepperDefaults.canIncrement(this)

    override fun getDecrementDescription(resources: Resources): String =
        resources.getString(R.string.blockNumberFormat, blockNumber)

    override fun getIncrementDescription(resources: Resources): String =
        DistanceFormatter.INSTANCE.formatMeters(distance)

    override fun getValue(): Int = repetitions
}
