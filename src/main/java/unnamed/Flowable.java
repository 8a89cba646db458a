/*
 * Base for backpressured streams, with a shared buffer size and three backpressure operators that
 * are each passed through RxJavaPlugins.onAssembly.
 */
package unnamed;

public abstract class Flowable<T> {

    public static final int BUFFER_SIZE;

    static {
        // Read once at class load; rx2.buffer-size=0 or -5 becomes 1, and an unset property gives
        // 128.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public final Flowable<T> onBackpressureBuffer() {
        return onBackpressureBufferWith(bufferSize(), false, true);
    }

    public final Flowable<T> onBackpressureBufferWith(int capacity, boolean delayError, boolean unbounded) {
        ObjectHelper.verifyPositive(capacity, "capacity");
        // The operator takes unbounded before delayError, the reverse of this method's parameter
        // order.
        return RxJavaPlugins.onAssembly(new ConstrainedFlowOperator<T>(this, capacity, unbounded, delayError,
                         Functions.EMPTY_ACTION));
    }

    public final Flowable<T> onBackpressureDrop() {
        return RxJavaPlugins.onAssembly(new BackpressureDropOperator<T>(this));
    }

    public final Flowable<T> onBackpressureLatest() {
        return RxJavaPlugins.onAssembly(new DelegatingWrapper<T>(this));
    }
}
