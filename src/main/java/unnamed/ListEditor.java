/*
 * Callback that edits a ListItem list through the iterator it is given.
 */
package unnamed;

import java.util.ListIterator;

public interface ListEditor {

  void edit(ListIterator<ListItem> iterator);
}
