package unnamed;

import android.view.View;

/**
 * Wraps a view as a container. Disposable storage is left to DisposableHost's default
 * implementation.
 */
public final class ViewWrapper implements DisposableHost, ViewHost {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public void setDisposables(DisposableBag disposables) {
        DisposableHost.DefaultImpls.setDisposables(this, disposables);
    }

    @Override
    public DisposableBag getDisposables() {
        return DisposableHost.DefaultImpls.getDisposables(this);
    }

    @Override
    public View getContainerView() {
        return view;
    }
}
