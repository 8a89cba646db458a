/*
 * Single-method contract for anything that reports whether it is enabled.
 */
package unnamed;

public interface BooleanProvider {

    boolean isEnabled();
}
