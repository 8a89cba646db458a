/*
 * On each end-of-stroke event it sends the recorder a progress snapshot: the stroke count, the
 * elapsed duration, the distance sum and the energy sum, all read from the SessionManager
 * trackers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RecordTick extends Lambda implements Function0 {
    public final SessionManager manager;

    public RecordTick(final SessionManager manager) {
        super(0);
        this.manager = manager;
    }
    public final void tick() {
        // Nothing is recorded while paused, or once a session result exists, because
        // isSessionRunning is true only after finishSession has stored a result.
        if (SessionManager.isPaused(manager) || SessionManager.isSessionRunning(manager)) {
            return;
        }
        SessionManager.getRecorder(manager).onSegmentProgress(SessionManager.getStrokeCounter(manager).getCount(), SessionManager.getElapsedTimeTracker(manager).getElapsedTime().getDuration(), SessionManager.getEnergyTracker(manager).getEnergy(), SessionManager.getPowerTracker(manager).getPower());

    }

    @Override
    public Object invoke() {
        this.tick();
        return Unit.INSTANCE;
    }
}
