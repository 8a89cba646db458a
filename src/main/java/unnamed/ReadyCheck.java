/*
 * Single-method interface reporting whether something is ready.
 */
package unnamed;

public interface ReadyCheck {
    public boolean isReady();
}
