/*
 * Holds a single Android resource id constant, assigned in a static initializer.
 */
package unnamed;

public final class ResourceIds18 {
   public static final int resourceId;

   static {
      resourceId = 2131231035;
   }
}
