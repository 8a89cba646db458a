package unnamed;

/**
 * Accepts a single value and returns no result.
 */
public interface ValueSink<T> {

    /**
     * Used only for side effects, so no outcome is reported back to the caller.
     */
    void accept(T value);
}
