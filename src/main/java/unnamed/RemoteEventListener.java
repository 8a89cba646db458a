/*
 * Receives events tagged with an alias, and a notice when that alias is closed.
 */
package unnamed;

public interface RemoteEventListener {

  void onEvent(String alias, ForegroundInfo event);

  void onClosed(String alias);
}
