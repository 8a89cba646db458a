/*
 * Binds a logged-out subscription screen. It looks up the subscription view inside the given root
 * view once, at construction, exposes that view's up and subscribe click flows, and forwards price
 * data to it. Disposable handling is delegated to the DisposableHost default implementations.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.billing.loggedout.navigation.LoggedOutSubscriptionAvailableView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class LoggedOutSubscriptionPresenter implements DisposableHost,
        LoggedOutSubscriptionView {

    public final View view;
    public final LoggedOutSubscriptionAvailableView subscriptionView;
    public final Flow<Unit> upClicks;
    public final Flow<Unit> subscribeClicks;

    public LoggedOutSubscriptionPresenter(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // If the id is absent, findViewById gives null and the call on the next line throws; a
        // view of another type makes the cast throw.
        View findViewById = getView().findViewById(R.id.subscription_view);
        this.subscriptionView = (LoggedOutSubscriptionAvailableView) findViewById;
        // The flows are read once here, so they stay tied to the view found at construction.
        this.upClicks = this.subscriptionView.getUpClicks();
        this.subscribeClicks = this.subscriptionView.getSubscribeClicks();
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Flow<Unit> getSubscribeClicks() {
        return this.subscribeClicks;
    }

    @Override
    public Flow<Unit> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setData(Price data) {
        this.subscriptionView.setData(data);
    }
}
