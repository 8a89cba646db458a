/*
 * Predicate that accepts tick marks whose position lies between 0 and 1 inclusive; PageLoader's
 * takeWhile stops at the first tick that fails it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValidFractionFilter extends Lambda<Boolean> implements Function1<DetailGraph.TickMark, Boolean> {
    public static final ValidFractionFilter INSTANCE;

    public ValidFractionFilter() {
        super(1);
    }

    static {
        INSTANCE = new ValidFractionFilter();
    }

    @Override
    public final Boolean invoke(final DetailGraph.TickMark tickMark) {
        Intrinsics.checkNotNullParameter(tickMark, "");
        final double fraction = tickMark.getP();
        // NaN fails both comparisons and is rejected.
        return Boolean.valueOf(0.0 <= fraction && fraction <= 1.0);
    }
}
