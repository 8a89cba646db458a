/*
 * A Disposable whose first dispose call runs execute exactly once, on the Android main thread, and
 * which reports disposed from that moment on.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadOnceAction implements Disposable {
    public final AtomicBoolean started = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of any racing dispose calls through, and every later
        // call does nothing.
        if (started.compareAndSet(false, true)) {
            // On the main looper execute runs inline; from any other thread it is posted to the
            // main-thread scheduler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
            } else {
                MainScheduler.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        execute();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return started.get();
    }

    public abstract void execute();
}
