/*
 * Returns a new ThreadEventLoop bound to the calling thread on each call.
 */
package unnamed;

public final class ThreadSchedulers {
    public static final CoroutineDispatcherBase currentThreadScheduler() {
        return new ThreadEventLoop(Thread.currentThread());
    }
}
