/*
 * Derives a session status stream from a workout session. Every speed emission maps to an inactive
 * status, and every finish event maps to an active one. The merged stream begins with inactive and
 * is shared through replay(1).refCount(). All subscribers use one upstream subscription, and a
 * late subscriber gets the latest status at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class MovementStatusSource implements SessionStatusProvider {
    public final Observable<SessionStatusProvider.SessionStatus> strokesStatuses;
    public final Observable<SessionStatusProvider.SessionStatus> distanceStatuses;
    public final Observable<SessionStatusProvider.SessionStatus> mergedStatuses;

    public MovementStatusSource(ErgWorkoutSession distanceSessionManager) {
        Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
        Observable statuses = distanceSessionManager.getSpeed().map(speed -> toInactiveStatus(speed));
        Intrinsics.checkNotNullExpressionValue(statuses, "distanceSessionManager.s\u2026e\n            )\n        }");
        this.strokesStatuses = statuses;
        statuses = distanceSessionManager.getFinishEvent().toObservable().map(finish -> toActiveStatus(finish));
        Intrinsics.checkNotNullExpressionValue(statuses, "distanceSessionManager.f\u2026e\n            )\n        }");
        this.distanceStatuses = statuses;
        // When the last subscriber leaves, refCount disposes the upstream. The next subscriber
        // resubscribes and sees the initial inactive status again.
        statuses = Observable.merge(this.strokesStatuses, this.distanceStatuses).startWith(new SessionStatusProvider.SessionStatus(false)).replay(1).refCount();
        Intrinsics.checkNotNullExpressionValue(statuses, "merge(strokesStatuses, f\u2026    .replay(1).refCount()");
        this.mergedStatuses = statuses;
    }

    public static final SessionStatusProvider.SessionStatus toActiveStatus(ErgWorkoutSession.FinishEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The finish event's contents are not used; only its arrival matters.
        return new SessionStatusProvider.SessionStatus(true);
    }

    public static final SessionStatusProvider.SessionStatus toInactiveStatus(DeviceStroke it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new SessionStatusProvider.SessionStatus(false);
    }

    @Override
    public Observable<SessionStatusProvider.SessionStatus> getSessionStatus() {
        return this.mergedStatuses;
    }
}
