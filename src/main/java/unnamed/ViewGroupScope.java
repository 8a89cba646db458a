package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * Exposes the wrapped ViewGroup as the view that supplies up-navigation clicks.
 */
public final class ViewGroupScope implements UpNavigationView, DisposableHost {
    public final ViewGroup view;

    public ViewGroupScope(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        this.view = viewGroup;
    }

    @Override
    public void attach(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.attach(this, disposableHandle);
    }

    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public DisposableHandle getScope() {
        return DisposableHost.DefaultImpls.getScope(this);
    }

    /**
     * The toolbar is looked up on every call. If the view has no child with ScreenIds.toolbar, the
     * null check throws.
     */
    @Override
    public Observable2<VoidResult> getUpClicks() {
        View findViewById = getView().findViewById(ScreenIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<Toolbar>(R.id.toolbar)");
        return ToolbarClicks.navigationClicks((Toolbar) findViewById);
    }
}
