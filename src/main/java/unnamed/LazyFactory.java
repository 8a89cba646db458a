/*
 * Helper that wraps an initializer in a LazyValueHolder and rejects a null initializer at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static final <T> LazyValueHolder<T> lazyOf(Function0<? extends T> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        return new LazyValueHolder<>(init);
    }
}
