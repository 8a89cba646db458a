/*
 * Runnable that hands a stored time value and tag to the controller of a Database, so that the
 * work can be posted to an executor or handler.
 */
package unnamed;

public final class OwnerSyncRunnable implements Runnable {
    public final Database owner;
    public final TimeValue event;
    public final String tag;

    public OwnerSyncRunnable(Database owner, TimeValue event, String tag) {
        this.owner = owner;
        this.event = event;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // prepare is called before process on each run, and the controller is looked up again for
        // each call rather than being cached.
        Database.getController(this.owner).prepare();
        Database.getController(this.owner).process(this.event, this.tag);
    }
}
