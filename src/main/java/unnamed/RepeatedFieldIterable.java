/*
 * Entry-set view over a SmallSortedMap whose iterator is built from that same map.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatedFieldIterable extends MapEntrySet {

    public final SmallSortedMap source;

    public RepeatedFieldIterable(SmallSortedMap this$0) {
        super(this$0, null);
        this.source = this$0;
    }

    public RepeatedFieldIterable(SmallSortedMap this$0, SmallSortedMapImpl smallSortedMapImpl) {
        // The extra argument is ignored; this delegates to the one-argument constructor.
        this(this$0);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.android.gms.internal.clearcut.l(this.source, null);
    }
}
