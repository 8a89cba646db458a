/*
 * Runnable that opens the owner's store and writes the task, inserting it when its location has no
 * state and updating it otherwise.
 */
package unnamed;

public final class TaskDispatchRunnable implements Runnable {

    public final Database owner;

    public final ParcelableState task;

    public TaskDispatchRunnable(Database owner, ParcelableState task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Database.getStore(owner).ensureOpen();
        // A null state means insert; any non-null state means update.
        if (task.location.getState() == null) {
            Database.getStore(owner).insert(task);
        } else {
            Database.getStore(owner).update(task);
        }
    }
}
