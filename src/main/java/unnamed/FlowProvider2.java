package unnamed;

import io.reactivex.Observable;

public interface FlowProvider2 {
    /**
     * Exposes the current flow state as an observable stream for subscribers.
     */
    Observable<WorkoutsState> getFlow();
}
