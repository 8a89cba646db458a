/*
 * Gives a scene a holder that is both a DisposableHost and a Lifecycle around one view, fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the view; the disposable handle is stored and read through the DisposableHost default
 * implementations.
 */
public final class PlainViewHolder implements DisposableHost, Lifecycle {
    @NotNull public final View view;

    public PlainViewHolder(@NotNull View view) {
        // A null view throws at once, naming the parameter, so getView never returns null.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        // The handle lives wherever DisposableHost keeps it; this class holds no field for it.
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
        return this.view;
    }
}
