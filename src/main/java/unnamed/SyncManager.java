/*
 * Each start() queues a pass on the executor. That pass posts to the main dispatcher, where every
 * pending item from the repository is handed to the handler's onPermissionGranted with 1. All four
 * collaborators are fixed at construction, and each call to start() queues a fresh pass.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SyncManager {

    public final Executor executor;

    public final WorkoutRepository workoutRepository;

    public final PermissionCallbacks handler;

    public final MainThreadDispatcher mainDispatcher;

    public SyncManager(Executor executor, WorkoutRepository workoutRepository, PermissionCallbacks handler, MainThreadDispatcher mainDispatcher){
        this.executor = executor;
        this.workoutRepository = workoutRepository;
        this.handler=handler;
        this.mainDispatcher = mainDispatcher;
    }

    private void postProcessing() {

        mainDispatcher.post(()->processItems());
    }

    /**
     * Reads the pending items again on every pass, so items added before the post runs are
     * included.
     */
    private Object processItems() {
        for (TransportContext items1 : workoutRepository.getPendingItems()) {
            handler.onPermissionGranted(items1,1);
        }
        return null;
    }

    public void start() {
        executor.execute(()->postProcessing());
    }
}
