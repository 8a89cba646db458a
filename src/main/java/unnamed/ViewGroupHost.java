package unnamed;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class ViewGroupHost implements DisposableHost, Lifecycle {
    public final ViewGroup viewGroup;
    public ViewGroupHost(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "view");
        new LinkedHashMap();
        this.viewGroup = viewGroup;
        getView();
    }

    @Override
    public void attachLifecycle(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.attachLifecycle(this, disposableHandle);
    }

    @Override
    public ViewGroup getView() {
        return this.viewGroup;
    }

    @Override
    public DisposableHandle getLifecycle() {
        return DisposableHost.DefaultImpls.getLifecycle(this);
    }
}
