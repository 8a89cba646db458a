/*
 * Executor that posts every runnable to a handler on the main looper, so tasks run on the main
 * thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final Handler mainHandler = new LooperHandler(Looper.getMainLooper());
    @Override
    public final void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
