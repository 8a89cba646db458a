/*
 * Four static hooks that take a DialOwner. Every body is empty, and handleOwnerEvent always
 * returns false.
 */
package unnamed;

import java.util.List;

public final class DialHelper {
  public static void attachOwner(DialOwner owner) {
  }

  public static void setOwnerEnabled(DialOwner owner, boolean enabled) {
  }

  public static void detachOwner(DialOwner owner) {
  }

  public static boolean handleOwnerEvent(DialOwner owner, long flags, MediaChunk chunk, List events) {
    return false;
  }
}
