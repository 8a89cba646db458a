package unnamed;

public final class StrokeStatusProvider implements SessionStatusProvider3 {
	public final Observable2<SessionStatus> strokeStatuses;
	public final Observable2<SessionStatus> distanceStatuses;
	public final Observable2<SessionStatus> statuses;

	/**
	 * Each stroke maps to a not-finished status and each finish event maps to a finished one.
	 */
	public StrokeStatusProvider(FinishEventSource distanceSessionManager) {
		NullChecks.checkParameter(distanceSessionManager, "distanceSessionManager");
		Observable2 strokeStatuses = distanceSessionManager.getStrokes()
				.map(stroke -> strokeStatus(stroke));
		NullChecks.checkExpression(strokeStatuses, "distanceSessionManager.s\u2026e\n            )\n        }");
		this.strokeStatuses = strokeStatuses;
		Observable2 distanceStatuses = distanceSessionManager.getFinishEvents().asObservable()
				.map(event -> finishStatus(event));
		NullChecks.checkExpression(distanceStatuses, "distanceSessionManager.f\u2026e\n            )\n        }");
		this.distanceStatuses = distanceStatuses;
		// Starting with a not-finished status gives subscribers a value before any event arrives,
		// and replay(1) hands the latest status to later subscribers. A stroke after a finish sets
		// the status back to not finished.
		Observable2 statuses = Observable2.merge(this.strokeStatuses, this.distanceStatuses)
				.startWith(new SessionStatus(false))
				.replay(1)
				.refCount();
		NullChecks.checkExpression(statuses, "merge(strokesStatuses, f\u2026    .replay(1).refCount()");
		this.statuses = statuses;
	}

	public static final SessionStatus finishStatus(FinishEventSource.FinishEvent it) {
		NullChecks.checkParameter(it, "it");
		return new SessionStatus(true);
	}

	public static final SessionStatus strokeStatus(Stroke it) {
		NullChecks.checkParameter(it, "it");
		return new SessionStatus(false);
	}

	@Override
	public Observable2<SessionStatus> getStatuses() {
		return this.statuses;
	}
}
