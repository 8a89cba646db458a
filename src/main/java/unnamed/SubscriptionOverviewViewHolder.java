/*
 * Screen adapter around a root View. It finds the SubscriptionOverviewView child once, then
 * forwards click streams and status updates to it. The disposable slot uses DisposableHost's
 * default implementation.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.billing.subscriptionoverview.navigation.internal.SubscriptionOverviewView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import pelsanor.connect.billing.Product;

public final class SubscriptionOverviewViewHolder implements DisposableHost, SubscriptionOverviewScreen {
   public final View view;
   public final SubscriptionOverviewView overviewView;

   public SubscriptionOverviewViewHolder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
      // The layout must contain R.id.subscriptionOverview; the lookup happens once, here.
      this.overviewView = (SubscriptionOverviewView)this.getView().findViewById(R.id.subscriptionOverview);
   }

   public Flow<Product> getSubscribeClicks() {
      // Nothing is cached, so each call asks the child view for its flow again.
      return this.overviewView.getSubscribeClicks();
   }

   public Flow<Unit> getUpClicks() {
      return this.overviewView.getUpClicks();
   }

   public void setStatus(SubscriptionState status) {
      Intrinsics.checkNotNullParameter(status, "status");
      // The status is forwarded unchanged for the child view to render.
      this.overviewView.setStatus(status);
   }

   public View getView() {
      return this.view;
   }

   public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

   public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }
}
