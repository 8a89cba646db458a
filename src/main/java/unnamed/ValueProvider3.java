/*
 * Generic supplier returning one value of type T from get, which takes no arguments.
 */
package unnamed;

public interface ValueProvider3<T> {
    T get();
}
