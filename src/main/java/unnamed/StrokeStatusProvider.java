/*
 * Turns a session manager's stroke events and finish events into one shared stream of
 * SessionStatus values: each stroke maps to SessionStatus(false), and each finish event maps to
 * SessionStatus(true).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class StrokeStatusProvider implements SessionStatusProvider {
	public final Observable<SessionStatus> strokeStatuses;
	public final Observable<SessionStatus> distanceStatuses;
	public final Observable<SessionStatus> statuses;

	public StrokeStatusProvider(FinishEventSource distanceSessionManager) {
		Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
		Observable strokeStatuses = distanceSessionManager.getStrokesOutput()
				.map(stroke -> strokeStatus(stroke));
		Intrinsics.checkNotNullExpressionValue(strokeStatuses, "distanceSessionManager.s\u2026e\n            )\n        }");
		this.strokeStatuses = strokeStatuses;
		// Finish events come from a non-Observable source, so toObservable converts them before
		// they are merged.
		Observable distanceStatuses = distanceSessionManager.getFinishEvents().toObservable()
				.map(event -> finishStatus(event));
		Intrinsics.checkNotNullExpressionValue(distanceStatuses, "distanceSessionManager.f\u2026e\n            )\n        }");
		this.distanceStatuses = distanceStatuses;
		// startWith emits a false status before any event. replay(1).refCount() shares one
		// upstream subscription, gives late subscribers the latest status, and disconnects when
		// the last subscriber leaves.
		Observable statuses = Observable.merge(this.strokeStatuses, this.distanceStatuses)
				.startWith(new SessionStatus(false))
				.replay(1)
				.refCount();
		Intrinsics.checkNotNullExpressionValue(statuses, "merge(strokesStatuses, f\u2026    .replay(1).refCount()");
		this.statuses = statuses;
	}

	public static final SessionStatus finishStatus(FinishEventSource.FinishEvent it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new SessionStatus(true);
	}

	public static final SessionStatus strokeStatus(DeviceStroke it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new SessionStatus(false);
	}

	@Override
	public Observable<SessionStatus> getSessionStatus() {
		return this.statuses;
	}
}
