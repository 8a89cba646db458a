/*
 * DataSeries holding the given list of interval options, stored as passed and cast to
 * List<IntervalOption>.
 */
package unnamed;

import java.util.List;

public final class IntervalSeries implements DataSeries {

    public final List<IntervalOption> intervals;

    public IntervalSeries(
            IntervalCalculator calculator,
            List<? extends IntervalOption> intervals
    ) {
        this.intervals = (List<IntervalOption>) intervals;
    }
}
