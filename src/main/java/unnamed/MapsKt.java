/*
 * Static helpers that build read-only maps from Pair arrays, iterables or other maps. Pairs are
 * poured into a LinkedHashMap through putAllPairs or putAllPairsArray, so iteration follows input
 * order and a repeated key keeps the value of its last pair. Results are then narrowed by size:
 * zero entries give the shared emptyMap instance, one entry goes through a singleton helper, and
 * larger inputs keep the LinkedHashMap.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class MapsKt extends CollectionSizeMath {
    /**
     * Every empty result in this class returns this same shared instance rather than a fresh map.
     */
    public static final <K, V> Map<K, V> emptyMap() {
        return EmptyMap.INSTANCE;
    }

    public static final <K, V> V getOrImplicitDefault(Map<K, ? extends V> map, K key) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return MapWithDefault.getOrImplicitDefault(map, key);
    }

    /**
     * Fills the map in array order; because Map.put replaces an existing value, a later pair with
     * an equal key wins, e.g. (a,1),(a,2) leaves a mapped to 2.
     */
    public static final void putAllPairsArray(Map map, Pair[] pairArr) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(pairArr, "pairs");
        for (Pair pair : pairArr) {
            map.put(pair.component1(), pair.component2());
        }
    }

    public static final <K, V> void putAllPairs(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "pairs");
        for (Pair<? extends K, ? extends V> pair : iterable) {
            map.put(pair.component1(), pair.component2());
        }
    }

    /**
     * An empty argument list gives the shared empty map; otherwise the LinkedHashMap is pre-sized
     * from the pair count before filling, and even a single pair stays in that LinkedHashMap.
     */
    public static final Map mapOf(Pair... pairArr) {
        Intrinsics.checkNotNullParameter(pairArr, "pairs");
        return pairArr.length > 0 ? pairsToMap(pairArr, new LinkedHashMap(CollectionSizeMath.mapCapacity(pairArr.length))) : emptyMap();
    }

    /**
     * When the map holds two or more entries, the given map itself is returned, not a copy.
     */
    public static final <K, V> Map<K, V> optimizeReadOnlyMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return (Map<K, V>) map;
            }
            return CollectionSizeMath.toSingletonMap(map);
        }
        return emptyMap();
    }

    /**
     * Mutates the caller's destination and returns it so calls can be chained.
     */
    public static final Map pairsToMap(Pair[] pairArr, Map map) {
        Intrinsics.checkNotNullParameter(pairArr, "<this>");
        Intrinsics.checkNotNullParameter(map, "destination");
        putAllPairsArray(map, pairArr);
        return map;
    }

    public static final <K, V, M extends Map<? super K, ? super V>> M toMapTo(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M m) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(m, "destination");
        putAllPairs(m, iterable);
        return m;
    }

    /**
     * For a Collection the size is known up front, so zero and one entries avoid building a
     * LinkedHashMap, and the single element is read by index from a List or else via the iterator.
     * Other iterables are filled first and narrowed afterwards by optimizeReadOnlyMap, since their
     * count is only known once iterated.
     */
    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size == 0) {
                return emptyMap();
            }
            if (size != 1) {
                return toMapTo(iterable, new LinkedHashMap<>(CollectionSizeMath.mapCapacity(collection.size())));
            }
            return CollectionSizeMath.singletonMapOf((Pair) (iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next()));
        }
        return optimizeReadOnlyMap(toMapTo(iterable, new LinkedHashMap<>()));
    }

    /**
     * Unlike optimizeReadOnlyMap, a source with two or more entries is copied into a new
     * LinkedHashMap, so later changes to the source do not show in the result.
     */
    public static final <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return toMutableMap(map);
            }
            return CollectionSizeMath.toSingletonMap(map);
        }
        return emptyMap();
    }

    public static final <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
