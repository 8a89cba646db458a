/*
 * Predicate for takeWhile that accepts a tick mark only when its position lies in the closed range
 * [0, 1].
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VisibleLabelFilter extends Lambda<Boolean> implements Function1<DetailGraph.TickMark, Boolean> {

    public static final VisibleLabelFilter INSTANCE = new VisibleLabelFilter();

    public VisibleLabelFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(DetailGraph.TickMark tickMark) {
        Intrinsics.checkNotNullParameter(tickMark, "it");
        double position = tickMark.getP();
        boolean visible = false;
        // Both ends are included, so marks at exactly 0 or 1 are kept; NaN fails both comparisons
        // and is rejected.
        if (0.0d <= position && position <= 1.0d) {
            visible = true;
        }
        return visible;
    }
}
