package unnamed;

import arrow.core.Option;
import io.reactivex.Observable;

/**
 * The rowing metrics an ergometer reports, one stream each.
 */
public interface ErgDataProvider {
    Observable<StrokeRate> strokeRate();

    Observable<Energy2> energy();

    Observable<Distance> distance();

    Observable<Option<Pace>> pace();

    /** Flywheel pulses counted in each short interval. */
    Observable<PulseCount> pulseCount();

    /** The number of strokes rowed so far. */
    Observable<Integer> intensity();

    Observable<Power> power();
}
