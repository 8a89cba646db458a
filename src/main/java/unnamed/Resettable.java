/*
 * Contract for objects that report a position and can be reset.
 */
package unnamed;

public interface Resettable {
  int getPosition();
  void reset();
}
