/*
 * Callback contract with separate methods for clicked and long-clicked menu items.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onItemClicked(androidx.appcompat.view.menu.e menu, MenuItem item);
    void onItemLongClicked(androidx.appcompat.view.menu.e menu, MenuItem item);
}
