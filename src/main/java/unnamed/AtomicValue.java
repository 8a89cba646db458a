/*
 * Combines ReadableState and MutableStream for one value and adds compare-and-set.
 */
package unnamed;

public interface AtomicValue<T> extends ReadableState<T>, MutableStream<T> {
    boolean compareAndSet(T expect, T update);

    @Override
    T getValue();
}
