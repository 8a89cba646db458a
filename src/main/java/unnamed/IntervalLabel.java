/*
 * Supplies dial display data for one interval: two numbers from the constructor's start and end,
 * and two text labels built by IntervalLabelProvider from the stored interval.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalLabel implements DialViewData {
    /**
     * These keep the original float arguments next to the double copies below.
     */
    public final float rawStart;
    public final float rawEnd;
    public final IntervalLabelProvider provider;
    public final CurrentInterval interval;
    /**
     * These are widened copies of the floats and are returned by getTotal and getInterval.
     * Widening keeps the float's exact value, so 1.5f gives 1.5, but 0.1f gives
     * 0.10000000149011612 rather than 0.1.
     */
    public final double start;
    public final double end;

    public IntervalLabel(float start, float end, IntervalLabelProvider provider, CurrentInterval interval) {
        this.rawStart = start;
        this.rawEnd = end;
        this.provider = provider;
        this.interval = interval;
        this.start = start;
        this.end = end;
    }

    @Override
    public String formatSecond(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return IntervalLabelProvider.describeValueOf(this.provider, this.interval);
    }

    @Override
    public double getTotal() {
        return this.start;
    }

    @Override
    public double getInterval() {
        return this.end;
    }

    @Override
    public String formatFirst(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        return IntervalLabelProvider.describeTypeOf(this.provider, this.interval, resources);
    }
}
