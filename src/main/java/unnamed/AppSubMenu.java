/*
 * Joins the AppMenu contract with Android's SubMenu, so a single object can be handed to code
 * expecting either type.
 */
package unnamed;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {
}
