/*
 * Holds two executors created once when the class loads: a MainThreadExecutor2 as the default and
 * a DirectExecutor2 as the secondary.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor defaultExecutor = new MainThreadExecutor2();
    public static final Executor secondaryExecutor = new DirectExecutor2();
}
