/*
 * Wraps one View and returns it as both the view and the container view; storage of the disposable
 * handle is delegated to DisposableHost.DefaultImpls.
 */
package unnamed;

import android.view.View;
import io.reactivex.disposables.CompositeDisposable;

public final class ViewWrapper implements DisposableHost, HasContainerView {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View getContainerView() {
        return view;
    }
}
