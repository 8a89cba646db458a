/*
 * Per-thread Long value that starts at zero on each thread.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
