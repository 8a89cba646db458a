/*
 * Binds a list of heart-rate zone items to a root view, showing the zone list and its label only
 * when the list is non-empty and the histogram feature flag is on. Disposable handling is
 * delegated to the DisposableHost default implementations.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.historydetail.navigation.heartratezones.HeartRateZonesRecyclerView;
import kotlin.collections.CollectionsKt;

public final class HeartRateZonesViewHolder implements DisposableHost, HistoryZonesView {

    public final View rootView;
    public List<HeartRateZoneItem> zones = CollectionsKt.emptyList();

    public HeartRateZonesViewHolder(View view) {
        super();
        this.rootView = view;
    }


    // region DisposableHost delegation


    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    // endregion

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void setZones(List<HeartRateZoneItem> value) {
        boolean shouldShowZones = (!value.isEmpty()) && FeatureFlags.INSTANCE.isHeartRateHistogramFeatureFlagEnabled();

        // Show or hide the zones.
        HeartRateZonesRecyclerView heartRateZonesRV = getView().findViewById(R.id.heartRateZonesRV);
        heartRateZonesRV.setVisibility(shouldShowZones ? View.VISIBLE : View.GONE);
        heartRateZonesRV.setHeartRateZoneViews(value);

        // Show or hide the label.
        View view = getView().findViewById(R.id.zonesTV);
        // The label always takes the same visibility as the list.
        view.setVisibility(shouldShowZones ? View.VISIBLE : View.GONE);
    }
}
