/*
 * Reports three boolean states of something: enabled, visible and locked.
 */
package unnamed;

public interface StatusFlags {
    boolean isEnabled();

    boolean isVisible();

    boolean isLocked();
}
