/*
 * Two callbacks, one for becoming shown and one for becoming hidden.
 */
package unnamed;

public interface VisibilityCallbacks {

    void onShown();

    void onHidden();
}
