package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * Exposes streams of up clicks.
 */
public interface WorkoutUpClickSource extends Lifecycle {

    /**
     * Emissions carry Unit, so only the occurrence of a click matters.
     */
    Observable<Unit> getUpClicks();

    Observable<Unit> getUpClickEvents();
}
