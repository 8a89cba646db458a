/*
 * Makes, for a data field's key, the stream of values that field shows.
 */
package unnamed;

public interface ViewDataAdapterFactory {
    /**
     * Its only abstract method, so Kotlin code can implement it with a lambda.
     */
    ViewData create(DataViewKey key);
}
