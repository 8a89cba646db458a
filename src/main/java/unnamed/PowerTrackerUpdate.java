/*
 * Adds each expended-energy value to the PowerTracker sum through setPower, which notifies
 * listeners; values that arrive while the SessionManager is paused are dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PowerTrackerUpdate extends Lambda implements Function1 {
    public final SessionManager manager;
    public final SessionManager.PowerTracker tracker;

    public PowerTrackerUpdate(final SessionManager manager, final SessionManager.PowerTracker tracker) {
        super(1);
        this.manager = manager;
        this.tracker = tracker;
    }

    public final void update(final double energy) {
        if (SessionManager.isPaused(manager)) {
            return;
        }
        tracker.setPower(Energy2.plus(tracker.getPower(), energy));
    }

    @Override
    public Object invoke(final Object value) {
        // The boxed Energy2 is unboxed to its double before it is added.
        this.update(((Energy2)value).unbox());
        return Unit.INSTANCE;
    }
}
