package unnamed;

/**
 * Read-only view of a toggle: whether it is enabled and whether it is visible.
 */
public interface ToggleState {

    boolean isEnabled();

    boolean isVisible();
}
