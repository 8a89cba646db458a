package unnamed;

import android.view.View;

public final class ViewLifecycleHolder implements DisposableHost, ViewOwner {
    public final View view;

    public ViewLifecycleHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setScope(HostScope scope) {
        DisposableHost.DefaultImpls.setScope(this, scope);
    }

    @Override
    public HostScope getScope() {
        return DisposableHost.DefaultImpls.getScope(this);
    }

    @Override
    public View getView() {
        return this.view;
    }
}
