/*
 * Singleton one-argument predicate that accepts a tick mark only when its p value is below 1.0, so
 * a tick at exactly 1.0 is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BelowOneFilter extends Lambda<Boolean> implements Function1<DetailGraph.TickMark, Boolean> {

    public static final BelowOneFilter INSTANCE = new BelowOneFilter();

    public BelowOneFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(DetailGraph.TickMark it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return (it.getP() < 1.0);
    }

}
