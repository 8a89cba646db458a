/*
 * Wraps a ViewGroup as a lifecycle-aware DisposableHost, returning the group as its view and
 * delegating disposable storage to DisposableHost's defaults.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupHost implements DisposableHost, Lifecycle {
    public final ViewGroup viewGroup;
    public ViewGroupHost(ViewGroup viewGroup) {
        // A null group is rejected, with the parameter reported as view.
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        new LinkedHashMap();
        this.viewGroup = viewGroup;
        getView();
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    @Override
    public ViewGroup getView() {
        return this.viewGroup;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }
}
