package unnamed;

public final class FeatureToggle {
   /**
    * Static, so `setEnabled` on any reference changes the flag for every caller.
    */
   public static boolean enabled;
   public static final FeatureToggle INSTANCE = new FeatureToggle();

   public final boolean isEnabled() {
      return enabled;
   }

   public final void setEnabled(boolean enabled) {
      FeatureToggle.enabled = enabled;
   }
}
