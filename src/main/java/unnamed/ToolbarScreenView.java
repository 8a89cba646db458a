/*
 * Wraps a view group holding a toolbar and forwards the toolbar's navigation clicks to a Kotlin
 * function. Disposable storage goes to DisposableHost's default implementation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolbarScreenView implements UpClicksListenable, DisposableHost {
    public final ViewGroup viewGroup;

    public ToolbarScreenView(final ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewGroup = view;
    }

    /**
     * Called from the click lambda; it ignores the clicked view and only runs the function.
     */
    public static final void onNavigationClick(Function0<Unit> f, View view) {
        Intrinsics.checkNotNullParameter(f, "$f");
        f.invoke();
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public ViewGroup getView() {
        return this.viewGroup;
    }

    @Override
    public void setUpClicksListener(Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        final View root = this.getView();
        ((Toolbar) root.findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> {
            onNavigationClick(f, view);
        });
    }
}
