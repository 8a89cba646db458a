package unnamed;

/**
 * A source of values that are delivered to a subscribed observer.
 *
 * @param <T> The type of data that this Observable can emit.
 */
public interface Observable<T> {
    /**
     * The observer may accept T or any supertype of T.
     */
    void subscribe(ValueObserver<? super T> observer);
}
