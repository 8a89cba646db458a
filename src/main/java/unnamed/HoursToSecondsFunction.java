/*
 * Function object that turns whole hours into seconds, e.g. 2 into 7200. ChartTickProvider uses
 * its shared INSTANCE for the hourly fallback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HoursToSecondsFunction extends Lambda implements Function1 {

    public static final HoursToSecondsFunction INSTANCE = new HoursToSecondsFunction();

    public HoursToSecondsFunction() {
        super(1);
    }

    public final Integer toSeconds(int hours) {
        return hours * 3600;
    }

    @Override
    public Object invoke(Object o) {
        return toSeconds(((Number) o).intValue());
    }
}
