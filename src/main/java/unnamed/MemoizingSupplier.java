/*
 * Wraps a Provider so that its get runs once and the result is reused. It uses double-checked
 * locking on the volatile initialized flag.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier<T> implements Provider<T> {
    public volatile Provider<T> delegate;
    public volatile boolean initialized;
    public T value;

    public MemoizingSupplier(Provider<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized(this) {
                // Rechecked under the lock, so two threads that both saw false still call the
                // delegate only once.
                if (!this.initialized) {
                    Provider<T> currentDelegate = this.delegate;
                    currentDelegate.getClass();
                    // If the delegate throws, initialized stays false and the delegate is kept, so
                    // the next get tries again.
                    T result = currentDelegate.get();
                    this.value = result;
                    // value is not volatile. Writing it before this volatile flag lets the
                    // unlocked read at the end see it once the flag reads true.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String returned = String.valueOf(this.value);
            obj = new StringBuilder(returned.length() + 25).append("<supplier that returned ").append(returned).append(">").toString();
        }
        String description = String.valueOf(obj);
        return new StringBuilder(description.length() + 19).append("Suppliers.memoize(").append(description).append(")").toString();
    }
}
