/*
 * Builds the tick for index i over a start and end value fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SpeedPointFactory extends Lambda implements Function1 {
    public final double endValue;
    public final double startValue;

    public SpeedPointFactory(double d, double d2) {
        super(1);
        this.startValue = d;
        this.endValue = d2;
    }

    // One tick every 15 units from the start; odd ticks are flagged.
    public final TickMark createPoint(int i) {
        double d = this.startValue;
        double d2 = i * 15;
        double d3 = d + d2;
        // The label is the formatted Pace minus its last character; the position is (value -
        // start) / (end - start). E.g. start 100, end 160, i = 2: value 130, position 0.5, flag
        // false.
        return new TickMark(StringsKt.dropLast(SplitTimeFormatter.INSTANCE.format(new Pace(d3)), 1), (d3 - this.startValue) / (this.endValue - this.startValue), i % 2 != 0);
    }

    @Override
    public Object invoke(Object obj) {
        return this.createPoint(((Number) obj).intValue());
    }
}
