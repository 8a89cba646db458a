package unnamed;

import android.view.View;

public final class LoadingStateView implements ViewScopeOwner, ViewOwner {
    public final View view;

    public LoadingStateView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Both end-state animations are loaded at construction, so they are ready before either
        // outcome is shown.
        AnimationAssets.preload(getView().getContext(), "loading_to_checkmark.json");
        AnimationAssets.preload(getView().getContext(), "loading_to_error.json");
    }

    @Override
    public void setViewScope(ViewScope scope) {
        ViewScopeOwner.DefaultImpls.setViewScope(this, scope);
    }

    @Override
    public ViewScope getViewScope() {
        return ViewScopeOwner.DefaultImpls.getViewScope(this);
    }

    @Override
    public View getView() {
        return view;
    }
}
