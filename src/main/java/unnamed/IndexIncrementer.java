/*
 * Successor function returning i + 1, used as the step of the 1, 2, 3, ... index sequence; invoke
 * unboxes any Number to int first.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IndexIncrementer extends Lambda implements Function1 {
    public static final IndexIncrementer INSTANCE = new IndexIncrementer();

    public IndexIncrementer() {
        super(1);
    }

    public final Integer increment(int i) {
        return Integer.valueOf(i + 1);
    }

    @Override
    public Object invoke(Object obj) {
        return Integer.valueOf(this.increment(((Number) obj).intValue()));
    }
}
