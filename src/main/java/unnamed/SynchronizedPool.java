package unnamed;

/**
 * Pool of objects whose operations are synchronized on a lock.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends ObjectPool<T> {
    /**
     * release and acquire both hold this lock, so threads sharing the pool never run them
     * concurrently.
     */
    public final Object mLock = new Object();

    /**
     * Creates a new instance.
     */
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(T element) {
        synchronized (mLock) {
            return super.release(element);
        }
    }

    @Override
    public T acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }
}
