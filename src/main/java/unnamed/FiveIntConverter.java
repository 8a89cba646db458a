/*
 * Stores HeartRateZones in a text column as five comma-separated integers: zone1 to zone4, then
 * the maximum heart rate. decode falls back to HeartRateZones.Companion.getDefault() whenever one
 * of the five values does not parse, and encode writes the values back in the same order.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FiveIntConverter implements ColumnAdapter<HeartRateZones, String> {

  public static final FiveIntConverter INSTANCE = new FiveIntConverter();

  @Override
  public HeartRateZones decode(String databaseValue) {
    String trimmed;
    Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
    // Each part is trimmed before toIntOrNull, so the ", " separators that encode writes parse
    // cleanly, and a part that is not an integer becomes null.
    Iterable parts = (Iterable) StringsKt.split(databaseValue, new char[]{','}, false, 0);
    Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
    Iterator iterator = parts.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      String it = (String) next;
      trimmed = StringsKt.trim((CharSequence) it).toString();
      values.add(StringsKt.toIntOrNull(trimmed));
    }
    List split = (List) values;
    // "120, 140, 160, 180, 200" gives zones 120, 140, 160 and 180 with a max of 200. An empty
    // string splits into one empty part, which parses to null and yields the default. Fewer than
    // five valid parts make get throw IndexOutOfBoundsException, and any parts after the fifth are
    // ignored.
    Integer zone1 = (Integer) split.get(0);
    if (zone1 == null) {
      return HeartRateZones.Companion.getDefault();
    }
    int zone1Value = zone1.intValue();
    Integer zone2 = (Integer) split.get(1);
    if (zone2 == null) {
      return HeartRateZones.Companion.getDefault();
    }
    int zone2Value = zone2.intValue();
    Integer zone3 = (Integer) split.get(2);
    if (zone3 == null) {
      return HeartRateZones.Companion.getDefault();
    }
    int zone3Value = zone3.intValue();
    Integer zone4 = (Integer) split.get(3);
    if (zone4 == null) {
      return HeartRateZones.Companion.getDefault();
    }
    int zone4Value = zone4.intValue();
    Integer maxHr = (Integer) split.get(4);
    if (maxHr == null) {
      return HeartRateZones.Companion.getDefault();
    }
    int maxHrValue = maxHr.intValue();
    return new HeartRateZones(zone1Value, zone2Value, zone3Value, zone4Value, maxHrValue);
  }

  @Override
  public String encode(HeartRateZones value) {
    Intrinsics.checkNotNullParameter(value, "value");
    return value.getZone1() + ", " + value.getZone2() + ", " + value.getZone3() + ", " + value.getZone4() + ", " + value.getMaxHr();
  }
}
