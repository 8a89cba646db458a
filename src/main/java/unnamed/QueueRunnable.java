/*
 * Packages a QueueManager call as a Runnable. run first calls checkItem on the item, then
 * handleItem with the saved arguments and false in the fifth slot.
 */
package unnamed;

public final class QueueRunnable implements Runnable {
    public final QueueItem item;
    public final int once;
    public final QueueManager owner;
    public final long position;
    public final boolean timestamp;

    public QueueRunnable(QueueManager queueManager, QueueItem queueItem, int once, long position, boolean timestamp) {
        this.owner = queueManager;
        this.item = queueItem;
        this.once = once;
        this.position = position;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.checkItem(this.item);
        QueueManager.handleItem(this.owner, this.item, this.once, this.position, false, this.timestamp);
    }
}
