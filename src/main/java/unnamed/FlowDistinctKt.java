/*
 * Wraps flows in DistinctFlow for distinct-until-changed filtering, and skips any wrap that would
 * change nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowDistinctKt {
    public static final Function1<Object, Object> IDENTITY = IdentityFunction.INSTANCE;
    public static final Function2<Object, Object, Boolean> EQUALS = EqualsFunction.INSTANCE;

    public static final <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow, Function1<? super T, ? extends Object> keySelector, Function2<Object, Object, Boolean> keyComparer) {
        if (flow instanceof DistinctFlow) {
            DistinctFlow distinctFlow = (DistinctFlow) flow;
            // Selector and comparer are compared by reference, so only the very same instances
            // reuse the flow.
            if (distinctFlow.keySelector == keySelector && distinctFlow.keyComparer == keyComparer) {
                return (Flow<T>) flow;
            }
        }

        return (Flow<T>) (new DistinctFlow<>(flow, keySelector, keyComparer));
    }

    public static final <T> Flow<T> distinct(Flow<? extends T> flow) {
        // distinct uses the shared IDENTITY and EQUALS, so calling it on its own result finds a
        // DistinctFlow with those same instances and returns it unwrapped.
        return !(flow instanceof DistinctMarker) ? distinctUntilChanged(flow, IDENTITY, EQUALS) : (Flow<T>) flow;
    }
}
