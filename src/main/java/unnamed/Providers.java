package unnamed;

import java.io.Serializable;

/**
 * Combinators for {@code Provider} instances.
 */
public final class Providers {
    /**
     * Wraps the given provider unless it is already wrapped.
     */
    public static <T> Provider<T> wrapProvider(Provider<T> provider) {
        // Returning an already wrapped provider unchanged prevents wrappers from stacking on
        // repeated calls.
        if ((provider instanceof MemoizingSupplier) || (provider instanceof SerializableMemoizingSupplier)) {
            // already wrapped
            return provider;
        } else if (provider instanceof Serializable) {
            // Serializable providers get the serializable wrapper rather than the plain one.
            return new SerializableMemoizingSupplier<>(provider);
        } else {
            return new MemoizingSupplier<>(provider);
        }
    }

    /**
     * Returns a provider for the given {@code instance}.
     */
    public static <T> Provider<T> ofInstance(T instance) {
        // Every call to this method creates a new InstanceProvider.
        return new InstanceProvider<>(instance);
    }
}
