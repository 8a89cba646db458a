/*
 * Subclass of androidx.appcompat.view.menu.e whose constructor passes null upward.
 */
package unnamed;

public class MenuBuilderWrapper extends androidx.appcompat.view.menu.e {
    protected MenuBuilderWrapper() {
        super(null);
    }
}
