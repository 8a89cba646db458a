/*
 * Makes any reflective member accessible by calling setAccessible(true) on it.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessor extends ReflectionHelper {
  @Override
  public void makeAccessible(AccessibleObject target) {
    target.setAccessible(true);
  }
}
