/*
 * Declares an empty generic class with type parameter D.
 */
package unnamed;

public class DataHolder2<D> {
}
