package unnamed;

public final class FlowUtilsKt {
    public static final <T> DeferredValue<T> toObservable(z92<? extends T> initializer) {
        yz2.g(initializer, "f");
        // Each call returns a new LazyDeferred around its own wrapper.
        return new LazyDeferred<>(u73.a(initializer));
    }
}
