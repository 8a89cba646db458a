/*
 * Reports two boolean flags: whether something is ready and whether it is active.
 */
package unnamed;

public interface ToggleState2 {
    boolean isReady();
    boolean isActive();
}
