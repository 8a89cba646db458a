package unnamed;

import android.view.View;

import pelsanor.connect.billing.loggedout.navigation.LoggedOutSubscriptionAvailableView;

public final class LoggedOutSubscriptionPresenter implements DisposableHost,
        ViewGroupContainer {

    public final View view;
    public final LoggedOutSubscriptionAvailableView subscriptionView;
    public final Flow<VoidResult> upClicks;
    public final Flow<VoidResult> subscribeClicks;

    public LoggedOutSubscriptionPresenter(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        View findViewById = getView().findViewById(R.id.subscription_view);
        this.subscriptionView = (LoggedOutSubscriptionAvailableView) findViewById;
        this.upClicks = this.subscriptionView.getUpClicks();
        this.subscribeClicks = this.subscriptionView.getSubscribeClicks();
    }

    @Override
    public void bind(DisposableHandle handle) {
        DisposableHost.DefaultImpls.bind(this, handle);
    }

    @Override
    public DisposableHandle getCallbacks() {
        return DisposableHost.DefaultImpls.getCallbacks(this);
    }

    @Override
    public Flow<VoidResult> getSubscribeClicks() {
        return this.subscribeClicks;
    }

    @Override
    public Flow<VoidResult> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setData(SubscriptionData data) {
        this.subscriptionView.setData(data);
    }
}
