/*
 * Wraps a non-null View as a Lifecycle and a DisposableHost; its disposable is stored and read
 * through the interface's default implementations.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleHolder implements DisposableHost, Lifecycle {
    public final View view;

    public ViewLifecycleHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle scope) {
        // This class keeps no field for the disposable; both accessors delegate to
        // DisposableHost.DefaultImpls.
        DisposableHost.DefaultImpls.setDisposable(this, scope);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return this.view;
    }
}
