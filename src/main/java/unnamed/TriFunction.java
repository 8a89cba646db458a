/*
 * Declares a three-argument function interface returning a result of type R.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> {
    R invoke(T1 first, T2 second, T3 third);
}
