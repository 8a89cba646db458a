/*
 * Atomic holder of one resource, which dispose hands to onRelease at most once; a null reference
 * means disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableValueHolder<T> extends AtomicReference<T> implements Disposable {
    public abstract void onRelease(T value);

    public DisposableValueHolder(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        T latestValue;
        // The plain get skips the atomic swap once disposed, and getAndSet lets only one of
        // several racing dispose calls see the value.
        if (get() != null && (latestValue = (T) getAndSet(null)) != null) {
            onRelease(latestValue);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
