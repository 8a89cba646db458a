/*
 * Function object that returns its integer argument plus one. ChartTickProvider passes it to
 * generateSequence to count 1, 2, 3, ... hours.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IncrementFunction extends Lambda implements Function1 {

    public static final IncrementFunction INSTANCE = new IncrementFunction();

    public IncrementFunction() {
        super(1);
    }

    public final Integer increment(int x) {
        return x + 1;
    }

    @Override
    public Object invoke(Object o) {
        return increment(((Number) o).intValue());
    }
}
