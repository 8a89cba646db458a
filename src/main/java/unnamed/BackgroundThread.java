/*
 * Wraps a named HandlerThread and a Handler bound to its looper, both created lazily, so that work
 * passed to post runs one item at a time, in posting order, on that single background thread. The
 * first call to post, getHandler or getThread starts the thread. quit stops its looper with
 * quitSafely, so messages already due are still handled and later ones are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class BackgroundThread {
    public final String name;
    public final Lazy<HandlerThread> thread;
    public final Lazy<Handler> handler;

    public BackgroundThread(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;

        thread = LazyKt.lazy(() -> {
            HandlerThread thread = new HandlerThread(BackgroundThread.this.name);
            thread.start();
            return thread;
        });

        handler = LazyKt.lazy(() -> {
            // Reading the looper goes through getThread, so building the handler also starts the
            // thread if nothing has started it yet.
            return new Handler(BackgroundThread.this.getThread().getLooper());
        });
    }

    public final void post(Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        this.getHandler().post(() -> {
            f.invoke();
        });
    }

    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    public final HandlerThread getThread() {
        return (HandlerThread) thread.getValue();
    }

    public final void quit() {
        getThread().quitSafely();
    }
}
