/*
 * Creates ActionMode2 sessions from a callback and is told when each one starts and stops.
 */
package unnamed;

public interface SessionController3 {
  ActionMode2 createSession(ActionMode2.Callback callback);

  void onSessionStarted(ActionMode2 session);

  void onSessionStopped(ActionMode2 session);
}
