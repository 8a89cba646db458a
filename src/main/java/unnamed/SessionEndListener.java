/*
 * Finishes the session when the stroke event source reports the end of the last segment. When
 * segmentCount equals the number of parts, it builds a result from the current trackers and stores
 * it through finishSession, which notifies listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEndListener implements StrokeEventSource.StrokeEventListener {
    public final SessionManager.SessionTracker tracker;
    public final SessionManager manager;

    public SessionEndListener(SessionManager manager, SessionManager.SessionTracker tracker) {
        this.manager = manager;
        this.tracker = tracker;
    }
    @Override
    public void onSegmentStart(final RowerSample rowerSample) {}

    @Override
    public void onSegmentEnd(final int segmentCount, final Duration2 elapsedTime, final double distance) {
        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
        // With three parts, only a call with segmentCount 3 finishes the session; segment starts
        // are ignored.
        if(segmentCount == SessionManager.getParts(manager).size()) {
            tracker.finishSession(SessionManager.SessionTracker.createSession(tracker));
        }
    }
}
