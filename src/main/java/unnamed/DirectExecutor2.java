/*
 * Runs each submitted command at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    @Override
    final public void execute(Runnable command) {
        command.run();
    }
}
