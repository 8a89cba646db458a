/*
 * Accepts workout data and lets observers watch the latest, optional value.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface ValueStream {
    void submit(AbstractWorkoutData value);

    Observable<Option<AbstractWorkoutData>> observe();
}
