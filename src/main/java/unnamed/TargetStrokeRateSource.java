package unnamed;

import io.reactivex.Observable;

/** The target stroke rate that a training plan sets for the part being rowed, each time it changes. */
public interface TargetStrokeRateSource {
    Observable<? extends StrokeRate> observe();
}
