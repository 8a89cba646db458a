/*
 * Holds one process-wide boolean flag in a static field, read and written through static methods;
 * it starts as false.
 */
package unnamed;

public final class FeatureToggle {
   public static boolean enabled;
   public static final FeatureToggle INSTANCE = new FeatureToggle();

   public static boolean isEnabled() {
      return enabled;
   }

   public static void setEnabled(boolean enabled) {
      FeatureToggle.enabled = enabled;
   }
}
