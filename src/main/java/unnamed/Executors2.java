/*
 * Holds two shared executor singletons, built once at class load.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Executors2 {

	public static final Executor ioExecutor = new IoExecutor();
	public static final Executor mainExecutor = new DirectExecutor();
}
