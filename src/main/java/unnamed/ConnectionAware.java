/*
 * A SceneState whose connected flag callers can set directly.
 */
package unnamed;

public interface ConnectionAware extends SceneState {
    public void setConnected(boolean connected);

}
