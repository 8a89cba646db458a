package unnamed;

import android.view.View;

import pelsanor.connect.billing.purchasefailed.navigation.internal.PurchaseFailedView;

public final class PurchaseFailedScreen implements DisposableHost, PurchaseFailedContract {
    public final View view;
    public final PurchaseFailedView purchaseFailedView;

    public PurchaseFailedScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The view must contain a PurchaseFailedView with this ID. Otherwise the field is null and
        // later calls throw NullPointerException.
        purchaseFailedView = (PurchaseFailedView) getView().findViewById(PurchaseFailedIds.purchaseFailedView);
    }

    @Override
    public EventStream<VoidResult> getBackClicks() {
        return purchaseFailedView.getBackClicks();
    }

    @Override
    public void bindLifecycle(ScreenLifecycle disposableHandle) {
        // Lifecycle handling is delegated to the interface's default implementation.
        DisposableHost.DefaultImpls.bindLifecycle(this, disposableHandle);
    }

    @Override
    public ScreenLifecycle getLifecycle() {
        return DisposableHost.DefaultImpls.getLifecycle(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setReason(FailureReason the) {
        Intrinsics.checkNotNullParameter(the, "reason");
        purchaseFailedView.setReason(the);
    }
}
