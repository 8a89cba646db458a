/*
 * Accepts a tick mark only when its position lies in the closed interval 0 to 1, both ends
 * included; SpeedGraphPresenter uses it to stop tick generation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InRangePredicate extends Lambda<Boolean> implements Function1<TickMark, Boolean> {
    public static final InRangePredicate INSTANCE = new InRangePredicate();

    public InRangePredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(TickMark it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(0.0d <= it.getPosition() && it.getPosition() <= 1.0d);
    }
}
