package unnamed;

/**
 *
 *  @param <T> the output type
 */
public interface Subscribable<T> {
    /**
     * Accepts any callback that consumes T or a supertype of T.
     */
    void subscribe(ResultCallback3<? super T> observer);
}
