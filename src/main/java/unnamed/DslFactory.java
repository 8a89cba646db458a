/*
 * Creates disposable handles. create returns a fresh composite handle; build creates one, passes
 * it to init for setup, then returns that same handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DslFactory {
    public static final DisposableHandle create() {
        return new CompositeDisposableHandle(new SavedState(null, 1, null));
    }

    public static final DisposableHandle build(Function1<? super DisposableHandle, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        DisposableHandle disposableHandle = create();
        init.invoke(disposableHandle);
        return disposableHandle;
    }
}
