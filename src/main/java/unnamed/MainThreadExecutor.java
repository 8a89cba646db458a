/*
 * Runs tasks on the Android main thread by posting to a Handler on the main Looper, or in order
 * through an OrderedExecutor that wraps the constructor's Executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskRunner {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            postToMainThread(command);
        }
    };
    public final OrderedExecutor previous;

    public MainThreadExecutor(Executor executor) {
        previous = new OrderedExecutor(executor);
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public void execute2(Runnable command) {
        // This is the same OrderedExecutor that getSerialExecutor returns, so tasks from both
        // paths go to one OrderedExecutor.
        previous.execute(command);
    }

    @Override
    public OrderedExecutor getSerialExecutor() {
        return previous;
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
