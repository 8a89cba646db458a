package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.rowingtogether.overview.navigation.RowingTogetherOverviewView;

/**
 * Exposes the overview view's click flows and forwards overview data to it.
 */
public final class RowingTogetherOverviewScreen implements RowingOverviewView, DisposableHost {

    public final ViewGroup root;
    public final RowingTogetherOverviewView overview;
    public final Flow<VoidResult> enterLobbyClicks;
    public final Flow<VoidResult> upClicks;

    public RowingTogetherOverviewScreen(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view;
        // findViewById returns null if the ID is absent, so the next line then throws a
        // NullPointerException.
        this.overview = (RowingTogetherOverviewView)this.getRoot().findViewById(RowingTogetherIds.overview);
        // Both flows are read once here, and the getters return these same references.
        this.enterLobbyClicks = this.overview.getOnEnterLobbyClicks();
        this.upClicks = this.overview.getOnUpClicks();
    }

    @Override
    public void bind(DisposableHandle ai) {
        // Binding and scope come from the DisposableHost default implementations.
        DisposableHost.DefaultImpls.bind(this, ai);
    }

    @Override
    public ViewGroup getRoot() {
        return this.root;
    }

    @Override
    public DisposableHandle getScope() {
        return DisposableHost.DefaultImpls.getScope(this);
    }

    @Override
    public Flow<VoidResult> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public Flow<VoidResult> getEnterLobbyClicks() {
        return this.enterLobbyClicks;
    }

    @Override
    public void setRowingTogetherOverviewData(RowingOverview sessions) {
        this.overview.setRowingTogetherOverviewData(sessions);
    }
}
