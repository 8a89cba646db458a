/*
 * Supplies a Protocol through its single get method.
 */
package unnamed;

public interface ResultProvider3 {
    Protocol get();

}
