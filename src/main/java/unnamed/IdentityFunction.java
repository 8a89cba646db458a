/*
 * One-argument function that returns its argument unchanged; FlowDistinctKt keeps INSTANCE as its
 * default key selector and matches it by reference.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IdentityFunction extends Lambda implements Function1<Object, Object> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
