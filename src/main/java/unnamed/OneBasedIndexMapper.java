/*
 * Maps an int to the next int up; PageLoader uses its singleton as the step of a sequence starting
 * at 1, yielding 1, 2, 3 and so on.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OneBasedIndexMapper extends Lambda implements Function1 {
    public static final OneBasedIndexMapper INSTANCE = new OneBasedIndexMapper();

    public OneBasedIndexMapper() {
        super(1);
    }

    public final Integer toPageNumber(final int n) {
        return n + 1;
    }

    public final Integer invoke(int index) {
        return index + 1;
    }

    @Override
    public Object invoke(final Object o) {
        // Unboxes any Number with intValue before adding one, so 2.7 becomes 3.
        return toPageNumber(((Number) o).intValue());
    }

}
