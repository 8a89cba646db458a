package unnamed;

import android.view.View;

import pelsanor.connect.billing.subscriptionoverview.navigation.internal.SubscriptionOverviewView;

/**
 * Screen backed by a `SubscriptionOverviewView`. Click streams and status are forwarded to it on
 * every call.
 */
public final class SubscriptionOverviewViewHolder implements DisposableHost, SubscriptionOverviewScreen {
   public final View view;
   public final SubscriptionOverviewView overviewView;

   public SubscriptionOverviewViewHolder(View view) {
      Intrinsics.g(view, "view");
      this.view = view;
      // `this.view` must already be assigned here. The view must contain a child with id
      // `subscriptionOverview`.
      this.overviewView = (SubscriptionOverviewView)this.getView().findViewById(BillingViewIds.subscriptionOverview);
   }

   public EventStream<SubscribeClick> getSubscribeClicks() {
      return this.overviewView.getSubscribeClicks();
   }

   public EventStream<Signal> getUpClicks() {
      return this.overviewView.getUpClicks();
   }

   public void setStatus(SubscriptionState status) {
      Intrinsics.g(status, "status");
      this.overviewView.setStatus(status);
   }

   public View getView() {
      return this.view;
   }

   /**
    * Lifecycle handling is delegated to the `DisposableHost` defaults.
    */
   public void bindLifecycle(DisposableHandle disposableHandle) {
      DisposableHost.DefaultImpls.bindLifecycle(this, disposableHandle);
   }

   public DisposableHandle getLifecycle() {
      return DisposableHost.DefaultImpls.getLifecycle(this);
   }
}
