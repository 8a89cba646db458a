/*
 * Single-method source that pushes values of T to a subscribing Observer.
 */
package unnamed;

public interface SourceObservable<T> {
    void subscribe(Observer<? super T> observer);
}
