package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The clicks of a session screen as its host hands them out: the session view's clicks, and the
 * stop requests that the host's back press emits, which are its back presses. They are also the
 * actions the session's status presenter is bound to.
 */
public interface SessionEvents extends SessionView, SessionViewState {
    Observable<Unit> getStopRequests();

    @Override
    default Observable<Unit> getBackPresses() {
        return getStopRequests();
    }
}
