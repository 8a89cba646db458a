package unnamed;

/**
 * Runs on each end-of-stroke event and resubscribes to the expended-energy provider.
 */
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
        ((Cancellable2)cancellable.element).cancel();
        cancellable.element = SessionManager.getExpendedEnergyProvider(manager).subscribe(new PowerTrackerUpdate(manager, tracker));
    }

    @Override
    public Object invoke() {
        this.restart();
        return Unit.INSTANCE;
    }
}
