/*
 * Holds a ViewGroup and meets the DisposableHost and DisposableSink contracts by forwarding the
 * disposable get and set to DisposableHost.DefaultImpls, with this as receiver.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a view group. Its saved state comes from the DisposableHost default implementations.
 */
public final class ViewGroupContainer implements DisposableHost, DisposableSink {
    public final ViewGroup view;

    @Override
    public void setDisposable(DisposableHandle scope) {
        // The class keeps no field for the handle; where it is stored is up to DefaultImpls.
        DisposableHost.DefaultImpls.setDisposable(this, scope);
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    public ViewGroupContainer(ViewGroup view) {
        // A null view throws before any field is set.
        Intrinsics.checkParameterIsNotNull(view, "view");
        new LinkedHashMap<>();
        this.view = view;
        this.getView();
    }
}
