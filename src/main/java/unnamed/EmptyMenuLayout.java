/*
 * Subclass that only calls its superclass constructor with null and adds no behavior.
 */
package unnamed;

public final class EmptyMenuLayout extends androidx.appcompat.view.menu.e {
    protected EmptyMenuLayout() {
        super(null);
    }
}
