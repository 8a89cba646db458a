/*
 * Stops one piece of work, identified by its id, through the work manager's Processor and logs
 * whether the stop succeeded. The body runs between calls on the work database. A foreground stop
 * goes straight to the processor, while any other stop may first move a RUNNING state back to
 * ENQUEUED.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class StopWorkRunnable implements Runnable {
    public static final String TAG = Logger2.tagWithPrefix("StopWorkRunnable");
    public final boolean foreground;
    public final WorkManagerImpl workManager;
    public final String workSpecId;

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId, boolean foreground) {
        this.workManager = workManagerImpl;
        this.workSpecId = workSpecId;
        this.foreground = foreground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = this.workManager.getWorkDatabase();
        Processor processor = this.workManager.getProcessor();
        WorkSpecDao workSpecDao = workDatabase.B();
        workDatabase.c();
        try {
            // Whether the work is enqueued in the foreground is read before any stop, because the
            // non-foreground branch depends on it.
            boolean isInForeground = processor.isEnqueuedInForeground(this.workSpecId);
            boolean isStopped = false;
            if (this.foreground) {
                isStopped = this.workManager.getProcessor().stopForegroundWork(this.workSpecId);
            } else {
                // When the work is not foreground-enqueued and its stored state is RUNNING, it is
                // stored as ENQUEUED before the stop, so the state no longer reads as running.
                if (!isInForeground && workSpecDao.getWorkSpecState(this.workSpecId) == androidx.work.g.RUNNING) {
                    workSpecDao.updateState(androidx.work.g.ENQUEUED, this.workSpecId);
                }
                isStopped = this.workManager.getProcessor().stopWork(this.workSpecId);
            }
            Logger2.get().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.workSpecId, Boolean.valueOf(isStopped)));
            // r() is reached only when the body completes without throwing. g() sits in finally,
            // so it runs in every case.
            workDatabase.r();
        } finally {
            workDatabase.g();
        }
    }
}
