/*
 * Exposes two boolean flags, enabled and selected, for an implementer to report.
 */
package unnamed;

public interface BooleanState {
    boolean isEnabled();

    boolean isSelected();
}
