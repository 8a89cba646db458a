/*
 * Builds a UriDataSource on demand for a given int index.
 */
package unnamed;

public interface ItemFactory2 {
   UriDataSource create(int index);
}
