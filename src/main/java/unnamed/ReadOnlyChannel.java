/*
 * Base queue-disposable whose offer always throws, so no value can be enqueued through it.
 */
package unnamed;

public abstract class ReadOnlyChannel<T> implements QueueDisposable<T> {
    @Override // unnamed.QueueDisposable
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
