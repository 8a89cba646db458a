/*
 * Moshi adapter that stores heart rate zones as a JSON array of integers, read by position into
 * HeartRateZones and written back as five values in the same order.
 */
package pelsanor.connect.web.internal.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.HeartRateZones;

public final class HeartRateZoneDataAdapter {
    public static final HeartRateZoneDataAdapter INSTANCE = new HeartRateZoneDataAdapter();

    // Yields null when fewer than five values are present.
    @FromJson
    public final HeartRateZones fromJson(List<Integer> data) {
        // Positions 0 to 3 fill zone1 to zone4 and position 4 fills the maximum. getOrNull also
        // returns null for a null element, so that element counts as missing. Values past the
        // fifth are ignored: [100,120,140,160,190,5] reads as zones 100 to 160 with a maximum of
        // 190.
        Integer zone1 = CollectionsKt.getOrNull(data, 0);
        if (zone1 == null) {
            return null;
        }
        Integer zone2 = CollectionsKt.getOrNull(data, 1);
        if (zone2 == null) {
            return null;
        }
        Integer zone3 = CollectionsKt.getOrNull(data, 2);
        if (zone3 == null) {
            return null;
        }
        Integer zone4 = CollectionsKt.getOrNull(data, 3);
        if (zone4 == null) {
            return null;
        }
        Integer maxHr = CollectionsKt.getOrNull(data, 4);
        if (maxHr == null) {
            return null;
        }
        return new HeartRateZones(zone1, zone2, zone3, zone4, maxHr);
    }

    @ToJson
    public final List<Integer> toJson(HeartRateZones data) {
        return CollectionsKt.listOf(new Integer[]{data.getZone1(), data.getZone2(), data.getZone3(), data.getZone4(), data.getMaxHr()});
    }
}
