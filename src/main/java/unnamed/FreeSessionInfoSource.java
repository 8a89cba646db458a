/*
 * Turns the session's finish events into a status stream that begins with not finished and becomes
 * finished on each finish event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * The status of a free session: running until the session reports its finish event.
 */
public final class FreeSessionInfoSource implements SessionStatusProvider {
    public final Observable<SessionStatusProvider.SessionStatus> statuses;

    public FreeSessionInfoSource(RowingSessionMetrics freeSessionManager) {
        Intrinsics.checkNotNullParameter(freeSessionManager, "freeSessionManager");
        // replay(1).refCount() shares one upstream subscription and gives late subscribers the
        // latest status. Upstream is dropped when the last subscriber leaves.
        this.statuses = freeSessionManager.getFinishEvents().toObservable()
                .map(event -> new SessionStatusProvider.SessionStatus(true))
                .startWith(new SessionStatusProvider.SessionStatus(false))
                .replay(1)
                .refCount();
    }

    @Override
    public Observable<SessionStatusProvider.SessionStatus> getSessionStatus() {
        return this.statuses;
    }
}
