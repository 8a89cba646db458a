package unnamed;

import android.view.View;

public final class ViewHolder implements DisposableHost, Lifecycle {

    public final View view;

    public ViewHolder(View pView) {
        Intrinsics.checkNotNullParameter(pView, "view");
        this.view = pView;
    }

    @Override
    public void setDisposableBag(DisposableBag bag) {
        DisposableHost.DefaultImpls.setDisposableBag(this, bag);
    }

    @Override
    public DisposableBag getDisposableBag() {
        return DisposableHost.DefaultImpls.getDisposableBag(this);
    }

    @Override
    public View getView() {
        return view;
    }
}
