/*
 * Adapts one timed workout step and its block number to the StepperValue interface. The stepper
 * value is the step's repeat count. The title and the decrement description come from string
 * resources, and the latter has the block number formatted into it. The increment description and
 * the summary are the step's value and rest time formatted by DurationFormatter2.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutBlockItem2 implements StepperValue {
    public final WorkoutStep.TimeStep block;
    public final int blockNumber;

    public WorkoutBlockItem2(WorkoutStep.TimeStep block, int blockNumber) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
        this.blockNumber = blockNumber;
    }

    @Override
    public boolean isUnlimited() {
        // isUnlimited and isEditable hand this item to StepperDefaults.canDecrement and
        // canIncrement, so both answers come entirely from those defaults.
        return StepperValue.StepperDefaults.canDecrement(this);
    }

    @Override
    public boolean isEditable() {
        return StepperValue.StepperDefaults.canIncrement(this);
    }

    @Override
    public String getDecrementDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.blockNumberFormat, blockNumber);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…lock_number, blockNumber)");
        return string;
    }

    @Override
    public String getIncrementDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DurationFormatter2.instance.format2(block.getValue());
    }

    @Override
    public int getValue() {
        return block.getRepeats();
    }

    @Override
    public String getTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string = resources.getString(R.string.workoutBlockTime);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…uilder_workoutblock_time)");
        return string;
    }

    @Override
    public String getSummary(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return DurationFormatter2.instance.format2(block.getRestTime());
    }
}
