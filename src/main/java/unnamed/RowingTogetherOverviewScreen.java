/*
 * Adapts an overview view group to RowingOverviewView. It finds the RowingTogetherOverviewView
 * child once, exposes that child's click flows and forwards overview data to it, while the
 * disposable is stored through DisposableHost's default implementation.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.rowingtogether.overview.navigation.RowingTogetherOverviewView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class RowingTogetherOverviewScreen implements RowingOverviewView, DisposableHost {

    public final ViewGroup root;
    public final RowingTogetherOverviewView overview;
    public final Flow<Unit> enterLobbyClicks;
    public final Flow<Unit> upClicks;

    public RowingTogetherOverviewScreen(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // root is assigned first because getView, used on the next line, returns it.
        this.root = view;
        this.overview = (RowingTogetherOverviewView)this.getView().findViewById(R.id.overview);
        // Both flows are read once here, so later getter calls return these same Flow objects.
        this.enterLobbyClicks = this.overview.getOnEnterLobbyClicks();
        this.upClicks = this.overview.getOnUpClicks();
    }

    @Override
    public void setDisposable(DisposableHandle ai) {
        DisposableHost.DefaultImpls.setDisposable(this, ai);
    }

    @Override
    public ViewGroup getView() {
        return this.root;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Flow<Unit> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public Flow<Unit> getEnterLobbyClicks() {
        return this.enterLobbyClicks;
    }

    @Override
    public void setRowingTogetherOverviewData(RowingOverview sessions) {
        // Data is passed straight to the child view and is not kept here.
        this.overview.setRowingTogetherOverviewData(sessions);
    }
}
