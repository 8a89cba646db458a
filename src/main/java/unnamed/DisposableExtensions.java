/*
 * Adds a disposable to a CompositeDisposable, failing fast if either argument is null, so the
 * composite can later dispose it together with the rest.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisposableExtensions {
    public static final void plusAssign(CompositeDisposable $this$plusAssign, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull($this$plusAssign, "$this$plusAssign");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        $this$plusAssign.add(disposable);
    }
}
