/*
 * Wraps a non-null view so it can act as a lifecycle and a disposable host. It exposes the view
 * and leaves the disposable slot to the interface's default implementations.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderWrapper implements DisposableHost, Lifecycle {
    @NotNull public final View view;

    public ViewHolderWrapper(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        // No field here stores the handle; DefaultImpls receives this wrapper together with the
        // handle.
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

    @Nullable
    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @NotNull
    @Override
    public View getView() {
        return view;
    }
}
