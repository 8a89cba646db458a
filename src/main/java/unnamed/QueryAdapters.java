/*
 * Groups the two column adapters that convert user ids and heart rate zones to and from their
 * stored string form, and rejects null adapters at construction.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QueryAdapters {
    public final ColumnAdapter<UserId, String> userIdAdapter;
    public final ColumnAdapter<HeartRateZones, String> zonesAdapter;

    public QueryAdapters(ColumnAdapter<UserId, String> userIdAdapter, ColumnAdapter<HeartRateZones, String> zonesAdapter) {
        // The checked name differs from the parameter name, so a null here is reported as
        // user_idAdapter.
        Intrinsics.checkNotNullParameter(userIdAdapter, "user_idAdapter");
        Intrinsics.checkNotNullParameter(zonesAdapter, "zonesAdapter");
        this.userIdAdapter = userIdAdapter;
        this.zonesAdapter = zonesAdapter;
    }

    public final ColumnAdapter<UserId, String> getUserIdAdapter() {
        return this.userIdAdapter;
    }

    public final ColumnAdapter<HeartRateZones, String> getZonesAdapter() {
        return this.zonesAdapter;
    }
}
