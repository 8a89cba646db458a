/*
 * onStart and onStop have empty bodies, and getStreamSettings always returns the shared
 * StreamSettings.INSTANCE.
 */
package unnamed;

public final class PlayerListenersKt {
  public static void onStart(final Player player) {
  }

  public static void onStop(final Player player) {
  }

  public static Player.StreamSettings getStreamSettings(final Player player,
      final SourceEvents.SourceConfig source, final Format corpus) {
    return Player.StreamSettings.INSTANCE;
  }
}
