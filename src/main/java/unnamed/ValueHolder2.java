package unnamed;

/**
 * Exposes a single value of type T through getValue.
 */
public interface ValueHolder2<T> {

    /**
     * Gets the value.
     *
     * @return the value
     */
    T getValue();
}
