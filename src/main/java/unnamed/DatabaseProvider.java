/*
 * Hands out a single ImageLoader through getEventQueue; nothing else is declared.
 */
package unnamed;

public interface DatabaseProvider {

  ImageLoader getEventQueue();
}
