/*
 * Wraps a list of MetricValue blocks as an Iterable and adds a lazily built list of each block's
 * formatter. The names list is computed once, on the first getNames call, in block order; plus
 * builds a new instance from both block lists with its own lazy names. The vararg constructor
 * turns an array into the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class WorkoutBlockList implements Iterable<MetricValue>, KMappedMarker {
    final public List<MetricValue> blocks;
    /**
     * Holds the formatter list until first use; it is not recomputed if the block list changes
     * afterwards.
     */
    final public Lazy lazyNames;

    final class BlockNames extends Lambda<List<ValueFormatter2>> implements Function0<List<ValueFormatter2>> {
        BlockNames() {
            super(0);
        }

        @Override
        public final List<ValueFormatter2> invoke() {
            Iterable iterable = WorkoutBlockList.this.getBlocks();
            // Capacity is the block count when blocks is a Collection, otherwise 10.
            ArrayList<ValueFormatter2> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // One formatter per block, in order, so three blocks give a three-item list.
                names.add(((MetricValue) it.next()).getFormatter());
            }
            return names;
        }
    }

    public WorkoutBlockList(List<MetricValue> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.blocks = values;
        this.lazyNames = LazyKt.lazy(new BlockNames());
    }

    public final List<MetricValue> getBlocks() {
        return this.blocks;
    }

    public final List<ValueFormatter2> getNames() {
        return (List) this.lazyNames.getValue();
    }

    @Override
    public Iterator<MetricValue> iterator() {
        return this.blocks.iterator();
    }

    public final WorkoutBlockList plus(WorkoutBlockList other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Neither operand changes; e.g. blocks [a, b] plus [c] give a new instance over [a, b, c].
        return new WorkoutBlockList(CollectionsKt.plus(this.blocks, other.blocks));
    }

    public WorkoutBlockList(MetricValue... values) {
        // asList keeps the passed array as the backing list rather than copying it.
        this(ArraysKt.asList(values));
    }
}
