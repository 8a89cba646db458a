/*
 * Adds each traveled-distance value to the EnergyTracker sum through setEnergy, which notifies
 * listeners; values that arrive while the SessionManager is paused are dropped, not held back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EnergyTrackerUpdate extends Lambda implements Function1 {
    public final SessionManager manager;
    public final SessionManager.EnergyTracker tracker;

    public EnergyTrackerUpdate(final SessionManager manager, final SessionManager.EnergyTracker tracker) {
        super(1);
        this.manager = manager;
        this.tracker = tracker;
    }
    public final void update(final double distance) {
        if (SessionManager.isPaused(manager)) {
            return;
        }
        tracker.setEnergy(Distance.plus(tracker.getEnergy(), distance));
    }

    @Override
    public Object invoke(final Object value) {
        // The boxed Distance is unwrapped to its double value before it is added.
        this.update(((Distance)value).getValue());
        return Unit.INSTANCE;
    }
}
