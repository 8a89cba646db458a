/*
 * Turns an index into a graph tick mark scaled by a fixed multiplier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageItemMapper extends Lambda implements Function1 {
    public final int multiplier;

    public PageItemMapper(final int multiplier) {
        super(1);
        this.multiplier = multiplier;
    }

    /**
     * With multiplier 5 and n 3: the label is formatted from Power(15), the position is 0.3, and
     * the flag is true because 3 is odd.
     */
    public final DetailGraph.TickMark createItem(final int n) {
        return new DetailGraph.TickMark(OptionalToStringFormatter.INSTANCE.format(new Power(this.multiplier * n)), n * 0.1, n % 2 != 0);
    }

    @Override
    public Object invoke(final Object o) {
        return createItem(((Number) o).intValue());
    }

}
