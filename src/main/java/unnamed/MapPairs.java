/*
 * Turns a map into a list of key/value Pairs in the map's iteration order. It returns an empty
 * list, a singleton list or a presized ArrayList depending on the entry count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class MapPairs extends MapHelpers {
    public static final <K, V> List<Pair<K, V>> toPairs(Map<? extends K, ? extends V> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver.size() != 0) {
            Iterator iterator = receiver.entrySet().iterator();
            // Returns an empty list if the iterator yields no entries even though size was
            // nonzero.
            if (!iterator.hasNext()) {
                return CollectionsKt.emptyList();
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!iterator.hasNext()) {
                return SingletonLists.listOf(new Pair(entry.getKey(), entry.getValue()));
            }
            // Presized to the map's size; {a=1, b=2} yields [Pair(a, 1), Pair(b, 2)] in iteration
            // order.
            ArrayList arrayList = new ArrayList(receiver.size());
            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
            do {
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                arrayList.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
            } while (iterator.hasNext());
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
