/*
 * Maps a DataViewKey to the ViewData shown for it.
 */
package unnamed;

public interface Mapper {

    ViewData map(DataViewKey key);
}
