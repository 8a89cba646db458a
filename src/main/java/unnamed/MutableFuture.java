package unnamed;

/**
 * Makes BaseFuture's completion methods callable from outside, so a caller can complete it with a
 * value, an error or another future; each returns the base class's boolean result.
 */
public final class MutableFuture<V> extends BaseFuture<V> {
    public static <V> MutableFuture<V> create() {
        return new MutableFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(CallbackFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
