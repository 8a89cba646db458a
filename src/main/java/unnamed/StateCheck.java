/*
 * Single-method interface for a boolean state check.
 */
package unnamed;

public interface StateCheck {
    public boolean check();
}
