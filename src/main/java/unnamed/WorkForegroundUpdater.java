/*
 * Applies foreground details to a running work item off the caller's thread. The method returns a
 * future at once, and a background task checks the work's stored state, notifies the event
 * listener, then starts a service with an intent built from the context, id and details.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundSetter {
    public final RemoteEventListener eventListener;
    public final WorkSpecStore workSpecStore;
    public final BackgroundExecutor taskExecutor;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public WorkForegroundUpdater(WorkDatabase workDatabase, RemoteEventListener remoteEventListener, BackgroundExecutor taskExecutor) {
        this.eventListener = remoteEventListener;
        this.taskExecutor = taskExecutor;
        this.workSpecStore = workDatabase.B();
    }

    @Override
    public ListenableResult<Void> setForegroundAsync2(final Context context, final UUID uuid, final ForegroundDetails foregroundInfo) {
        final MutableFuture future = MutableFuture.create();
        this.taskExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // A cancelled future skips the state check, the listener call and the service
                    // start.
                    if (!future.isCancelled()) {
                        String id = uuid.toString();
                        androidx.work.g state = WorkForegroundUpdater.this.workSpecStore.getState(id);
                        // Fails when the store has no state for the id, or when d() on that state
                        // returns true.
                        if (state == null || state.d()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        WorkForegroundUpdater.this.eventListener.onEvent(id, foregroundInfo);
                        context.startService(androidx.work.impl.foreground.a.a(context, id, foregroundInfo));
                    }
                    future.set(null);
                } catch (Throwable th) {
                    future.setException(th);
                }
            }
        });
        return future;
    }
}
