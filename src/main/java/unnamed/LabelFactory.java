/*
 * Makes the tick mark for one index on a pace axis. Its value is fromSeconds plus 15 s per index,
 * and its text is the formatted pace without its last character. Its position is 1 minus the
 * value's fraction of the range, and odd indexes are flagged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LabelFactory extends Lambda implements Function1 {

    public final double fromSeconds;

    public final double toSeconds;

    public LabelFactory(double fromSeconds, double toSeconds) {
        super(1);
        this.fromSeconds = fromSeconds;
        this.toSeconds = toSeconds;
    }

    public final DetailGraph.TickMark createLabel(int index) {
        double seconds = this.fromSeconds + ((double) (index * 15));
        // Example: from 60, to 210, index 2 gives 90 s, position 1 - 30/150 = 0.8, flag false;
        // equal bounds make the position non-finite.
        return new DetailGraph.TickMark(StringsKt.dropLast(SplitTimeFormatter.INSTANCE.format(new Pace(seconds)), 1), 1 - ((seconds - this.fromSeconds) / (this.toSeconds - this.fromSeconds)), index % 2 != 0);
    }

    @Override
    public Object invoke(Object obj) {
        return createLabel(((Number) obj).intValue());
    }
}
