/*
 * Thread factory whose threads are all named UpdateListenerExecutor and otherwise created as plain
 * Threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateThreadFactory
implements ThreadFactory {
    public static final UpdateThreadFactory INSTANCE = new UpdateThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
