/*
 * Runs on an end-of-stroke event and swaps the subscription kept in the shared ObjectRef. It
 * cancels the held handle, which at first is the end-of-stroke subscription from
 * PowerTracker.start6. It then stores an expended-energy subscription that feeds
 * PowerTrackerUpdate, so energy counts from the first stroke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PowerTrackerStart extends Lambda implements Function0 {
    public final SessionManager manager;
    public final SessionManager.PowerTracker tracker;
    public final ObjectRef cancellable;

    public PowerTrackerStart(final ObjectRef cancellable, final SessionManager manager, final SessionManager.PowerTracker tracker) {
        super(0);
        this.cancellable = cancellable;
        this.manager = manager;
        this.tracker = tracker;
    }
    public final void restart() {
        ((Cancellable)cancellable.element).cancel();
        cancellable.element = SessionManager.getExpendedEnergyProvider(manager).subscribe(new PowerTrackerUpdate(manager, tracker));
    }

    @Override
    public Object invoke() {
        this.restart();
        return Unit.INSTANCE;
    }
}
