/*
 * Declares one factory method that produces ViewData for a given DataViewKey.
 */
package unnamed;

public interface ConnectionFactory2 {

   ViewData create(DataViewKey dataViewKey);
}
