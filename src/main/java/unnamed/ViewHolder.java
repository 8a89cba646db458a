/*
 * Wraps an Android View as a DisposableHost and Lifecycle, returning the wrapped view from
 * getView.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

public final class ViewHolder implements DisposableHost, Lifecycle {

    public final View view;

    public ViewHolder(View pView) {
        Intrinsics.checkNotNullParameter(pView, "view");
        this.view = pView;
    }

    /**
     * Both disposable accessors delegate to the interface's DefaultImpls helpers, so this class
     * declares no disposable field.
     */
    @Override
    public void setDisposable(DisposableHandle bag) {
        DisposableHost.DefaultImpls.setDisposable(this, bag);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return view;
    }
}
