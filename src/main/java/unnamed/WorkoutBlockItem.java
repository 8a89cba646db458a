/*
 * Describes a workout block as a stepper value. The title is a fixed resource string, and the
 * summary is the formatted rest duration. The increment description is the formatted block
 * duration, and the decrement description is the block number put into a format string. getValue
 * reports the position index, not the block number. The editable and unlimited flags come from the
 * StepperDefaults helpers.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutBlockItem implements StepperValue {
    public final int blockNumber;
    public final Duration duration;
    public final Duration restDuration;
    public final int index;

    public WorkoutBlockItem(int blockNumber, Duration duration, Duration restDuration, int index) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(restDuration, "restDuration");
        this.blockNumber = blockNumber;
        this.duration = duration;
        this.restDuration = restDuration;
        this.index = index;
    }

    @Override
    public String getDecrementDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The block number is the format argument of the blockNumberFormat resource.
        String string2 = resources.getString(R.string.blockNumberFormat, this.blockNumber);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026lock_number, blockNumber)");
        return string2;
    }

    @Override
    public boolean isUnlimited() {
        return StepperValue.StepperDefaults.canDecrement(this);
    }

    @Override
    public boolean isEditable() {
        return StepperValue.StepperDefaults.canIncrement(this);
    }

    @Override
    public String getIncrementDescription(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The resources argument is only null-checked; the text comes from the shared formatter.
        return DurationFormatter2.instance.format2(this.duration);
    }

    @Override
    public int getValue() {
        // The stepper's value is the index field, kept separately from blockNumber.
        return this.index;
    }

    @Override
    public String getTitle(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string2 = resources.getString(R.string.workoutBlockTime);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026uilder_workoutblock_time)");
        return string2;
    }

    @Override
    public String getSummary(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // The summary shows the rest period, while the increment description shows the block's own
        // duration.
        return DurationFormatter2.instance.format2(this.restDuration);
    }
}
