/*
 * Wraps a provider so its value is computed once and then reused, turning any provider into a
 * lazily built singleton. get() fills cachedValue under the instance lock, then drops the wrapped
 * provider so it can be collected; the static helpers avoid wrapping a provider twice.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider<T>, SingletonProvider<T> {

    /**
     * Marks a value that has not been computed yet; it is distinct from null, so a null result is
     * still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;

    public volatile Object cachedValue;

    public ScopedProvider(Provider<T> provider) {
        this.cachedValue = UNINITIALIZED;
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> SingletonProvider<T> asSingleton(P provider) {
        if (provider instanceof SingletonProvider) {
            return (SingletonProvider) provider;
        } else {
            return new ScopedProvider(Preconditions.checkNotNull(provider));
        }
    }

    public static <P extends Provider<T>, T> Provider<T> asProvider(P provider) {
        Preconditions.checkNotNull(provider);
        return (Provider) (provider instanceof ScopedProvider ? provider : new ScopedProvider(provider));
    }

    /**
     * A re-entrant get() on the same thread can set cachedValue while the outer call is still
     * inside provider.get(); if the two results differ, this throws instead of keeping either.
     */
    public static Object resolve(Object currentCache, Object providedValue) {
        if (currentCache != UNINITIALIZED && currentCache != providedValue) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentCache + " & " + providedValue + ". This is likely due to a circular dependency.");
        } else {
            return providedValue;
        }
    }

    @Override
    public T get() {
        Object value = this.cachedValue;
        // Double-checked locking: the wrapped provider is invoked at most once.
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.cachedValue;
                if (value == UNINITIALIZED) {
                    value = this.provider.get();
                    this.cachedValue = resolve(this.cachedValue, value);
                    this.provider = null;
                }
            }
        }

        return (T) value;
    }
}
