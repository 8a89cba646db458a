/*
 * A single-method listener that receives each event as a tm1 value.
 */
package unnamed;

public interface Callback {
  public void onEvent(tm1<?> event);
}
