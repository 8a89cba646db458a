package unnamed;

public final class DslFactory {
    public static final DisposableHandle create() {
        return new CompositeDisposableHandle(new SavedState(null, 1, null));
    }

    /**
     * Creates a handle, lets init configure it, then returns that same handle.
     */
    public static final DisposableHandle build(Function1<? super DisposableHandle, VoidResult> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        DisposableHandle disposableHandle = create();
        init.invoke(disposableHandle);
        return disposableHandle;
    }
}
