/*
 * Wraps the function in a synchronized Kotlin lazy, so it runs at most once, on first read, inside
 * a LazyDeferred.
 */
package unnamed;

public final class FlowUtilsKt {
    public static final <T> Database2<T> toObservable(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "f");
        return new LazyDeferred<>(kotlin.LazyKt.lazy(initializer));
    }
}
