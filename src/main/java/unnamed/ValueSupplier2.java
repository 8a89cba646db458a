package unnamed;

/**
 * Supplier that computes a value.
 */
public interface ValueSupplier2<T> {
    /**
     * Returns the computed value. Whether a repeated call computes it again is up to the
     * implementation.
     */
    T get();
}
