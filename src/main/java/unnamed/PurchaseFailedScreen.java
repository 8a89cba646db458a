/*
 * Screen wrapper around a root view that finds the purchase-failed child view once, at
 * construction. It then forwards back-click flows and failure reasons to that child. Storage for
 * the disposable is delegated to DisposableHost's default implementations.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.billing.purchasefailed.navigation.internal.PurchaseFailedView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class PurchaseFailedScreen implements DisposableHost, PurchaseFailedContract {
    public final View view;
    public final PurchaseFailedView purchaseFailedView;

    public PurchaseFailedScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // This uses getView(), so it must come after view is assigned; findViewById returns null
        // when the ID is absent.
        purchaseFailedView = (PurchaseFailedView) getView().findViewById(R.id.purchaseFailedView);
    }

    @Override
    public Flow<Unit> getBackClicks() {
        return purchaseFailedView.getBackClicks();
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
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
    public void setReason(FailureReason the) {
        // A null reason is rejected, and the error names the parameter "reason".
        Intrinsics.checkNotNullParameter(the, "reason");
        purchaseFailedView.setReason(the);
    }
}
